/*
 * Binds VideoModel rows, showing the item's image, its title and a viewer count.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.RandomUtil;
import fenlezo.com.oscwx.entity.VideoModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.findView(R.id.image));
        helper.setText(R.id.title, item.title);
        // The count does not come from item: each bind draws a new value from RandomUtil with
        // bounds 1000 and 9999 and appends the suffix for people watching, so a row shows a
        // different number whenever it is rebound.
        helper.setText(R.id.time, RandomUtil.randomInt(1000, 9999) + "人观看");
    }

    protected VideoAdapter() {
        super(0);
    }
}
