/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): a photo read from a
 * file path.
 */
package com.hw.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoItem {
    public SimplePhotoData(Context context, String path, int state) {
        super(path);
    }
}
