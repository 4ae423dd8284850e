/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the renderer bound to
 * a GLTextureView.
 */
package com.hw.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    final GLTextureView view;

    public GLTextureMovieRender(GLTextureView view) {
        this.view = view;
    }
}
