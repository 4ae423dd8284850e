/*
 * Shows each color from BitmapHolder.getColors() as a background swatch, with a marker visible
 * only on the selected swatch; the first starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, BitmapHolder.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is used directly as the color value of the swatch background.
        helper.setBackgroundColor(R.id.color_view, item);
        helper.setVisible(R.id.color_check, getItemPosition(item) == selectedPosition);
    }
}
