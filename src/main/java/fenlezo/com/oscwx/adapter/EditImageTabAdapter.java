/*
 * Shows a caller-supplied list of Integer drawable resource ids, one image per row, and keeps no
 * selection state, unlike the BaseCheckPositionAdapter subclasses.
 */
package fenlezo.com.oscwx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> data) {
        super(2131492965, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(2131296576, item);
    }
}
