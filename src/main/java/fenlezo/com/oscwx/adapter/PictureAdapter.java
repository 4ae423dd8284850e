/*
 * Binds each PictureModel row by loading the image at getPicPath() through Glide into the row's
 * single ImageView.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.PictureModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureModel item) {
        // The view is fetched with findView rather than getView, as in MyWorkAdapter and
        // Tab4Adapter2.
        Glide.with(getContext()).load(item.getPicPath()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.findView(R.id.image));
    }
}
