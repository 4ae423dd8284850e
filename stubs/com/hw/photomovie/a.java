/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): a movie, its photos and its
 * transition; f() is its photo source.
 */
package com.hw.photomovie;

import com.hw.photomovie.e.d_2;

public class a<T> {
    private final d_2 source;
    private final b.b_2 type;

    a(d_2 source, b.b_2 type) {
        this.source = source;
        this.type = type;
    }

    public d_2 f() {
        return source;
    }

    public b.b_2 getType() {
        return type;
    }
}
