/*
 * Shows a caller-supplied list of Integer drawable resource ids, one image per row, and keeps no
 * selection state, unlike the BaseCheckPositionAdapter subclasses.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.icon, item);
    }
}
