/*
 * Writes a picture as a JPEG into the app's pictures folder, tells the media store of it and
 * returns its path.
 */
package fenlezo.com.oscwx.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = ShareHelper.createFile(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + "/IMG_" + ShareHelper.timeStampNow() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaStoreHelper.addToAlbum(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
