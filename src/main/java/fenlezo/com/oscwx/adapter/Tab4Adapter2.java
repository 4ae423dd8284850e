/*
 * Binds each ArticleModel row with a Glide-loaded image from item.img, its title, and a second
 * line built from title2.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.ArticleModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Tab4Adapter2 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.findView(R.id.image));
        helper.setText(R.id.title, item.title);
        // A fixed suffix is appended to title2, so 120 shows as 120浏览.
        helper.setText(R.id.title2, item.title2 + "浏览");
    }

    protected Tab4Adapter2() {
        super(0);
    }
}
