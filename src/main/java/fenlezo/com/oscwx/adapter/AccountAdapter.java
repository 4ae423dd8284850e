/*
 * Binds each AccountModel row of the list. Three images from the model are loaded through Glide
 * into three separate ImageViews, and six text values (name, count, total and three times) are
 * copied into TextViews of the row layout passed to the super constructor.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.entity.AccountModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {
    public AccountAdapter() {
        super(2131492956);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountModel item) {
        // Glide loads each image asynchronously, so the three image views of a row fill in
        // independently once each request completes.
        Glide.with(getContext()).load(item.getImg1()).placeholder(2131558477).into((ImageView) helper.getView(2131296558));
        Glide.with(getContext()).load(item.getImg2()).placeholder(2131558477).into((ImageView) helper.getView(2131296559));
        Glide.with(getContext()).load(item.getImg3()).placeholder(2131558477).into((ImageView) helper.getView(2131296560));
        helper.setText(2131296334, item.getName());
        helper.setText(2131296332, item.getCount());
        helper.setText(2131296336, item.getTotal());
        helper.setText(2131296330, item.getBuyTime());
        helper.setText(2131296335, item.getPassTime());
        helper.setText(2131296333, item.getExpireTime());
    }
}
