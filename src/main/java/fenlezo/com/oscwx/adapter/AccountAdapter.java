/*
 * Binds each AccountModel row of the list. Three images from the model are loaded through Glide
 * into three separate ImageViews, and six text values (name, count, total and three times) are
 * copied into TextViews of the row layout passed to the super constructor.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.AccountModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {
    public AccountAdapter() {
        super(R.layout.item_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountModel item) {
        // Glide loads each image asynchronously, so the three image views of a row fill in
        // independently once each request completes.
        Glide.with(getContext()).load(item.getImg1()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.img1));
        Glide.with(getContext()).load(item.getImg2()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.img2));
        Glide.with(getContext()).load(item.getImg3()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.img3));
        helper.setText(R.id.add_name, item.getName());
        helper.setText(R.id.add_count, item.getCount());
        helper.setText(R.id.add_total, item.getTotal());
        helper.setText(R.id.add_buyTime, item.getBuyTime());
        helper.setText(R.id.add_passTime, item.getPassTime());
        helper.setText(R.id.add_expireTime, item.getExpireTime());
    }
}
