/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): a movie made from
 * photos. No frames are drawn, so the transition is not kept.
 */
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovie<T> {
    private final PhotoSource source;

    PhotoMovie(PhotoSource source, PhotoMovieFactory.PhotoMovieType type) {
        this.source = source;
    }

    public PhotoSource getPhotoSource() {
        return source;
    }
}
