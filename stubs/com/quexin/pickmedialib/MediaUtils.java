/*
 * Stand-in for the pickmedialib picker library, which no registry serves: reads the device's music from
 * the media store and tells the media store of a new file.
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MediaUtils {

    public interface AudioCallback {
        void onResult(ArrayList<MediaModel> list);
    }

    public static void loadAudio(Context context, AudioCallback callback) {
        ArrayList<MediaModel> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA},
                null, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new MediaModel(c.getString(0), c.getString(1)));
            }
        }
        callback.onResult(list);
    }

    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
