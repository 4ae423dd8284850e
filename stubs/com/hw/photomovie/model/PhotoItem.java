/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): one photo of a
 * slideshow.
 */
package com.hw.photomovie.model;

public class PhotoItem {
    private final String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
