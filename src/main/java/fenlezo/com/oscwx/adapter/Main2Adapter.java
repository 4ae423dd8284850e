/*
 * Shows a caller-supplied list of Integer drawable resource ids, setting each as the image of its
 * row, with no selection state.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Main2Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public Main2Adapter(List<Integer> data) {
        super(R.layout.item_main2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.icon, item);
    }
}
