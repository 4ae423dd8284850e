/*
 * Binds each DataModel row with one Glide-loaded image from item.img, plus the item's title and
 * des text in the row's TextViews.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The item's img field is used as the Glide source, so whatever Glide accepts there
        // decides what the row shows.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
