/*
 * Binds each MediaModel in a video list with a thumbnail loaded by Glide from the media file path
 * and the item's name as the title.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public MyVideoAdapter(List<MediaModel> data) {
        super(R.layout.item_my_video, data);
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        // The file path itself is handed to Glide as the image source for the row thumbnail.
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.getName());
    }
}
