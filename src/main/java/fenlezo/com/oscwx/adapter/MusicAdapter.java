/*
 * Lists music MediaModel entries by name, with a check image that shows which single row is
 * selected. The adapter keeps its own selection index instead of using BaseCheckPositionAdapter. A
 * row's click toggles selection, and the optional listener hears only about new selections.
 */
package fenlezo.com.oscwx.adapter;

import android.view.View;
import android.widget.ImageView;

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
        super(2131492971, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(2131297021, item.getName());
        ImageView check = helper.getView(2131296577);
        // The position is captured at bind time and passed to the click handler below.
        int position = getItemPosition(item);
        check.setImageResource(position == selectedPosition ? 2131558642 : 2131558640);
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
