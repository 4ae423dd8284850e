/*
 * Binds each Integer item as the drawable resource of the row's image view, with no selection
 * state.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Tab4Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.image, item);
    }

    protected Tab4Adapter() {
        super(0);
    }
}
