/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the view a movie is
 * drawn on; drawing is not rebuilt, so pausing and resuming have nothing to do.
 */
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
