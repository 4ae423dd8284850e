/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the renderer bound to a
 * GLTextureView.
 */
package com.hw.photomovie.render;

public class c extends b {
    final GLTextureView view;

    public c(GLTextureView view) {
        this.view = view;
    }
}
