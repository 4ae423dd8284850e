/*
 * Hands the edited picture from the editor to the preview screen, and lists the editor's text
 * colours, brush colours and stickers.
 */
package fenlezo.com.oscwx.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import fenlezo.com.oscwx.R;

import java.util.Arrays;
import java.util.List;

public class BitmapHolder {
    public static Bitmap bitmap;

    public static List<Integer> getColors() {
        return Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA);
    }

    public static List<Integer> getGraffitiColors() {
        return Arrays.asList(Color.RED, Color.BLACK, Color.WHITE, Color.YELLOW, Color.GREEN, Color.BLUE);
    }

    public static List<Integer> getStickers() {
        return Arrays.asList(R.mipmap.sticker_1, R.mipmap.sticker_2, R.mipmap.sticker_3);
    }
}
