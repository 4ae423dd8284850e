/*
 * Binds each MyModel row with an image Glide loads from the model path and a title built from the
 * model id.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.media.R;

import fenlezo.com.oscwx.entity.MyModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyWorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MyModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(2131558477).into((ImageView) helper.findView(2131296557));
        // The title wraps the id in fixed text, so id 3 gives 第3个作品.
        helper.setText(R.id.title, "第" + item.getId() + "个作品");
    }

    protected MyWorkAdapter() {
        super(0);
    }
}
