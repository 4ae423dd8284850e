/*
 * Lists the entries from TurnModel.getTurnModel() as an icon and title, tinting both white or, for
 * the selected row, one fixed highlight color; the first row starts selected.
 */
package fenlezo.com.oscwx.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.TurnModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TurnAdapter extends BaseCheckPositionAdapter<TurnModel, BaseViewHolder> {

    public TurnAdapter() {
        super(R.layout.item_turn, TurnModel.getTurnModel());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnModel item) {
        ImageView icon = helper.getView(R.id.filter_icon);
        TextView title = helper.getView(R.id.text);
        icon.setImageResource(item.getIcon());
        title.setText(item.getTitle());
        // Both the icon tint and the text color come from this one value, so the two always match
        // on a row.
        int color = Color.WHITE;
        if (getItemPosition(item) == selectedPosition) {
            color = Color.parseColor("#7333E3");
        }
        icon.setColorFilter(color);
        title.setTextColor(color);
    }
}
