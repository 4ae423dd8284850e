/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the photos a movie is
 * made of.
 */
package com.hw.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    private final List<PhotoItem> photos;

    public PhotoSource(List<? extends PhotoItem> photos) {
        this.photos = new ArrayList<>(photos);
    }

    public int size() {
        return photos.size();
    }
}
