/*
 * Keeps the system media store in step with files the app writes or drops.
 */
package fenlezo.com.oscwx.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

public class MediaStoreHelper {

    public static void addToAlbum(Context context, String path) {
        // The scan runs asynchronously. A null MIME array lets the scanner infer the type from the
        // extension, and a null callback means the caller is never told when it finishes.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void removeFromMediaStore(Context context, String path) {
        // Removes any row of the external files table whose DATA column equals path as an exact
        // string.
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }

    public static void deleteMedia(Context context, String path) {
        // Uses the same exact-path match but searches only the external video table.
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }
}
