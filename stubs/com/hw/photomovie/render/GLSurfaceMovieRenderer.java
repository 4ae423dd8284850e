/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): a movie renderer
 * holding the movie and its filter; a copy made from another renderer keeps that filter. No frames
 * are drawn.
 */
package com.hw.photomovie.render;

import com.hw.photomovie.PhotoMovie;

public class GLSurfaceMovieRenderer {
    PhotoMovie<?> movie;
    Object filter;

    protected GLSurfaceMovieRenderer() {
    }

    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer other) {
        if (other != null) filter = other.filter;
    }

    public void setPhotoMovie(PhotoMovie<?> movie) {
        this.movie = movie;
    }

    public void setMovieFilter(Object filter) {
        this.filter = filter;
    }

    public PhotoMovie<?> getPhotoMovie() {
        return movie;
    }
}
