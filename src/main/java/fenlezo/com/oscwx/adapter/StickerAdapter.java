/*
 * Shows the sticker drawable ids from BitmapHolder.getStickers() as row images, with the row
 * layout chosen by the caller; StickerAdapter2 does the same with a fixed layout.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter(int layoutResId) {
        super(layoutResId, BitmapHolder.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.icon, item);
    }
}
