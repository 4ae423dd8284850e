/*
 * One crop ratio of the photo editor, with its icons; a ratio of 0 keeps the picture's own shape.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.R;

import java.util.Arrays;
import java.util.List;

public class CropModel {
    private final int icon;
    private final int iconSelect;
    /**
     * Computed by float division of the two numbers in the icon name, for example 3f / 4 = 0.75
     * and 16f / 9 ≈ 1.778.
     */
    private final float ratio;

    public CropModel(int icon, int iconSelect, float ratio) {
        this.icon = icon;
        this.iconSelect = iconSelect;
        this.ratio = ratio;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconSelect() {
        return iconSelect;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * The order is fixed: free, 1:1, 3:4, 16:9. Each call builds a new fixed-size list, so add or
     * remove throws UnsupportedOperationException.
     */
    public static List<CropModel> getModel() {
        return Arrays.asList(new CropModel(R.mipmap.crop_free, R.mipmap.crop_free_sel, 0f),
                new CropModel(R.mipmap.crop_1_1, R.mipmap.crop_1_1_sel, 1f),
                new CropModel(R.mipmap.crop_3_4, R.mipmap.crop_3_4_sel, 3f / 4),
                new CropModel(R.mipmap.crop_16_9, R.mipmap.crop_16_9_sel, 16f / 9));
    }
}
