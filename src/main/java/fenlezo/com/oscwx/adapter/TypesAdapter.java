/*
 * Binds ArticleModel rows for a BaseQuickAdapter list, loading each item's img into an image view
 * with Glide and filling two text views from title and title2.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.ArticleModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TypesAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public TypesAdapter(List<ArticleModel> data) {
        // The layout id passed here is the row layout the base adapter inflates for every item.
        super(R.layout.item_types, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.findView(R.id.image));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, item.title2);
        // The divider is hidden on the first row
        helper.setGone(R.id.divider, helper.getAdapterPosition() == 0);
    }
}
