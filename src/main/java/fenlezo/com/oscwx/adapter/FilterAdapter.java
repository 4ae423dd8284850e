/*
 * Shows each caller-supplied FilterModel with its icon and title, and makes a marker view visible
 * only on the selected row; the first row starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.entity.FilterModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> data) {
        super(2131492966, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        helper.setImageResource(2131296577, item.getIcon());
        helper.setText(2131297021, item.getTitle());
        // Rebinding after setSelectedPosition moves the marker, because visibility is recomputed
        // on every bind.
        helper.setVisible(2131296578, selectedPosition == getItemPosition(item));
    }
}
