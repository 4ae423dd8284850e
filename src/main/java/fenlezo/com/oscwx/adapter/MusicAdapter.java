/*
 * Lists music MediaModel entries by name, with a check image that shows which single row is
 * selected. The adapter keeps its own selection index instead of using BaseCheckPositionAdapter. A
 * row's click toggles selection, and the optional listener hears only about new selections.
 */
package fenlezo.com.oscwx.adapter;

import android.view.View;
import android.widget.ImageView;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    /**
     * -1 means no track is selected; tapping the selected row again restores it.
     */
    private int selectedPosition = -1;
    private OnItemSelectedListener listener;

    public MusicAdapter(List<MediaModel> data) {
        super(R.layout.item_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.text, item.getName());
        ImageView check = helper.getView(R.id.filter_icon);
        // The position is captured at bind time and passed to the click handler below.
        int position = getItemPosition(item);
        check.setImageResource(position == selectedPosition ? R.mipmap.ic_music_check : R.mipmap.ic_music_uncheck);
        helper.itemView.setOnClickListener(v -> {
            onItemClick(position, item, v);
        });
    }

    private void onItemClick(int position, MediaModel item, View view) {
        // Tapping the selected row clears the selection and rebinds every row, without calling the
        // listener.
        if (selectedPosition == position) {
            selectedPosition = -1;
            notifyDataSetChanged();
        } else {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            // Only the previous and new rows are rebound; moving from row 2 to row 5 redraws rows
            // 2 and 5.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
            // The listener is called only for a new selection and only if one was set.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MusicAdapter setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MediaModel item);
    }
}
