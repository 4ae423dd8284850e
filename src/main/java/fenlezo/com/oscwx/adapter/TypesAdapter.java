/*
 * Binds ArticleModel rows for a BaseQuickAdapter list, loading each item's img into an image view
 * with Glide and filling two text views from title and title2.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.media.R;

import fenlezo.com.oscwx.entity.ArticleModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TypesAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public TypesAdapter(List<ArticleModel> data) {
        // The layout id passed here is the row layout the base adapter inflates for every item.
        super(2131492984, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(2131558477).into((ImageView) helper.findView(2131296557));
        helper.setText(R.id.title, item.title);
        helper.setText(2131296972, item.title2);
        // The divider is hidden on the first row
        helper.setGone(2131296905, helper.getAdapterPosition() == 0);
    }
}
