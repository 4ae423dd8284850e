/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): a photo read from a file
 * path.
 */
package com.hw.photomovie.e;

import android.content.Context;

import com.hw.photomovie.model.PhotoItem;

public class e_2 extends PhotoItem {
    public e_2(Context context, String path, int state) {
        super(path);
    }
}
