/*
 * Lists the entries from CropModel.getModel() as one icon each; the selected row shows
 * getIconSelect() and the others getIcon(), with the first row selected at start.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.CropModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CropAdapter extends BaseCheckPositionAdapter<CropModel, BaseViewHolder> {
    public CropAdapter() {
        super(R.layout.item_crop,  CropModel.getModel());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CropModel item) {
        helper.setImageResource(R.id.icon, selectedPosition == getItemPosition(item) ? item.getIconSelect() : item.getIcon());
    }
}
