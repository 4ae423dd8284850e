/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): a movie made from photos;
 * f() is its photo source. No frames are drawn, so the transition is not kept.
 */
package com.hw.photomovie;

import com.hw.photomovie.e.d_2;

public class a<T> {
    private final d_2 source;

    a(d_2 source, b.b_2 type) {
        this.source = source;
    }

    public d_2 f() {
        return source;
    }
}
