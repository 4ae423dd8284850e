/*
 * Shows each color from BitmapHolder.getColors() as a background swatch, with a marker visible
 * only on the selected swatch; the first starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(2131492963, BitmapHolder.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is used directly as the color value of the swatch background.
        helper.setBackgroundColor(2131296781, item);
        helper.setVisible(2131296780, getItemPosition(item) == selectedPosition);
    }
}
