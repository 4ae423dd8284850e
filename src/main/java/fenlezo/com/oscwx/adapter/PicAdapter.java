/*
 * Binds each PhotoItem row by loading the image at item.getPath() through Glide into the row's
 * ImageView, with no text and no selection state.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import fenlezo.com.oscwx.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hw.photomovie.model.PhotoItem;

import java.util.ArrayList;

public class PicAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {
    public PicAdapter(ArrayList<PhotoItem> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoItem item) {
        // Only the image is set; this row binding has no other views to fill.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.image));
    }
}
