/*
 * Binds each DataModel row with one Glide-loaded image from item.img, plus the item's title and
 * des text in the row's TextViews.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.media.R;

import fenlezo.com.oscwx.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(2131492957);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The item's img field is used as the Glide source, so whatever Glide accepts there
        // decides what the row shows.
        Glide.with(getContext()).load(item.img).placeholder(2131558477).into((ImageView) helper.getView(2131296557));
        helper.setText(R.id.title, item.title);
        helper.setText(2131296454, item.des);
    }
}
