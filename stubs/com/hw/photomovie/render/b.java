/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): a movie renderer holding the
 * movie (k) and its filter (s); a copy made from another renderer keeps that filter. No frames are
 * drawn.
 */
package com.hw.photomovie.render;

import com.hw.photomovie.a;

public class b {
    a<?> movie;
    Object filter;

    protected b() {
    }

    public b(b other) {
        if (other != null) filter = other.filter;
    }

    public void k(a<?> movie) {
        this.movie = movie;
    }

    public void s(Object filter) {
        this.filter = filter;
    }

    public a<?> getMovie() {
        return movie;
    }
}
