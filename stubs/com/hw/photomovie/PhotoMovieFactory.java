/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): makes a movie from
 * photos and a transition kind.
 */
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, SCALE, GRADIENT, THAW, WINDOW
    }

    public static PhotoMovie<Object> generatePhotoMovie(PhotoSource source, PhotoMovieType type) {
        return new PhotoMovie<>(source, type);
    }
}
