/*
 * Stand-in for the pickmedialib picker library, which no registry serves: lists the video files of a
 * folder off the main thread and hands them to the callback on the main thread, newest first.
 */
package com.quexin.pickmedialib;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;

public class MediaScanner {

    public interface Callback {
        void onResult(ArrayList<MediaModel> list);
    }

    public static void loadVideos(Activity activity, String folder, Callback callback) {
        new Thread(() -> {
            ArrayList<MediaModel> list = new ArrayList<>();
            File[] files = new File(folder).listFiles((dir, name) -> name.toLowerCase().endsWith(".mp4"));
            if (files != null) {
                java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File f : files) {
                    list.add(new MediaModel(f.getName(), f.getAbsolutePath()));
                }
            }
            activity.runOnUiThread(() -> callback.onResult(list));
        }).start();
    }
}
