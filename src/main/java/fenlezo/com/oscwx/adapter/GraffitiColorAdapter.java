/*
 * Shows each color from BitmapHolder.getGraffitiColors() as a background swatch, with a marker
 * view visible only on the selected swatch; the first starts selected.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, BitmapHolder.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is used directly as the swatch's background color value.
        helper.setBackgroundColor(R.id.graffiti_color, item);
        helper.setVisible(R.id.graffiti_check, getItemPosition(item) == selectedPosition);
    }
}
