/*
 * Shows the sticker drawable ids from BitmapHolder.getStickers() as row images using a fixed row
 * layout; the caller cannot pick the layout, unlike StickerAdapter.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StickerAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter2() {
        super(R.layout.item_sticker2, BitmapHolder.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.icon, item);
    }
}
