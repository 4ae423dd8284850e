/*
 * Binds each MyModel row with an image Glide loads from the model path and a title built from the
 * model id.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.MyModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyWorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MyModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.findView(R.id.image));
        // The title wraps the id in fixed text, so id 3 gives 第3个作品.
        helper.setText(R.id.title, "第" + item.getId() + "个作品");
    }

    protected MyWorkAdapter() {
        super(0);
    }
}
