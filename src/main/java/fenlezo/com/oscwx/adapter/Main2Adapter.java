/*
 * Shows a caller-supplied list of Integer drawable resource ids, setting each as the image of its
 * row, with no selection state.
 */
package fenlezo.com.oscwx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Main2Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public Main2Adapter(List<Integer> data) {
        super(2131492970, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(2131296576, item);
    }
}
