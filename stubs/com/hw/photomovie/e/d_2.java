/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the photos a movie is made
 * of; j() is their count.
 */
package com.hw.photomovie.e;

import com.hw.photomovie.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private final List<PhotoItem> photos;

    public d_2(List<? extends PhotoItem> photos) {
        this.photos = new ArrayList<>(photos);
    }

    public int j() {
        return photos.size();
    }
}
