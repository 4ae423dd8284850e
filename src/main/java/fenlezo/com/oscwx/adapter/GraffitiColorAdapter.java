/*
 * Shows each color from BitmapHolder.getGraffitiColors() as a background swatch, with a marker
 * view visible only on the selected swatch; the first starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(2131492968, BitmapHolder.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is used directly as the swatch's background color value.
        helper.setBackgroundColor(2131297047, item);
        helper.setVisible(2131296779, getItemPosition(item) == selectedPosition);
    }
}
