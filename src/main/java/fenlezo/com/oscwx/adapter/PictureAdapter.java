/*
 * Binds each PictureModel row by loading the image at getPicPath() through Glide into the row's
 * single ImageView.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import fenlezo.com.oscwx.entity.PictureModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureAdapter() {
        super(2131492976);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureModel item) {
        // The view is fetched with findView rather than getView, as in MyWorkAdapter and
        // Tab4Adapter2.
        Glide.with(getContext()).load(item.getPicPath()).placeholder(2131558477).into((ImageView) helper.findView(2131296557));
    }
}
