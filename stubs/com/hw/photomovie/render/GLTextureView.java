/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the view a movie is drawn on;
 * drawing itself is not rebuilt, l() and m() pause and resume it.
 */
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    private boolean paused;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void l() {
        paused = true;
    }

    public void m() {
        paused = false;
    }
}
