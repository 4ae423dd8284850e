/*
 * Shows each caller-supplied FilterModel with its icon and title, and makes a marker view visible
 * only on the selected row; the first row starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.FilterModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> data) {
        super(R.layout.item_filter, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        helper.setImageResource(R.id.filter_icon, item.getIcon());
        helper.setText(R.id.text, item.getTitle());
        // Rebinding after setSelectedPosition moves the marker, because visibility is recomputed
        // on every bind.
        helper.setVisible(R.id.filter_check, selectedPosition == getItemPosition(item));
    }
}
