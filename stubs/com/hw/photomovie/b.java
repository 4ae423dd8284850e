/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): makes a movie from photos
 * and a transition kind.
 */
package com.hw.photomovie;

import com.hw.photomovie.e.d_2;

public class b {
    public enum b_2 {
        HORIZONTAL_TRANS, VERTICAL_TRANS, SCALE, GRADIENT, THAW, WINDOW
    }

    public static a<Object> c(d_2 source, b_2 type) {
        return new a<>(source, type);
    }
}
