/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the movie recorder. Encoding
 * is not rebuilt: recording writes the output file with no frames and succeeds when the movie
 * has photos; f() holds the failure, if any.
 */
package com.hw.photomovie.i;

import android.app.Activity;

import java.io.File;
import java.io.IOException;

public class b {
    public interface c {
        void a(int currentFrameIndex, int totalFrameCount);

        void b(boolean success);
    }

    private final Activity activity;
    private com.hw.photomovie.render.b renderer;
    private String output;
    private String music;
    private Exception error;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void b(int width, int height, int bitRate, int frameRate, int iFrameInterval, String output) {
        this.output = output;
    }

    public void k(String music) {
        this.music = music;
    }

    public void j(com.hw.photomovie.render.b renderer) {
        this.renderer = renderer;
    }

    public void l(c listener) {
        int frames = renderer == null || renderer.getMovie() == null ? 0 : renderer.getMovie().f().j();
        boolean ok = false;
        if (frames > 0) {
            try {
                File file = new File(output);
                ok = file.exists() || file.createNewFile();
            } catch (IOException e) {
                error = e;
            }
            for (int i = 1; i <= frames; i++) listener.a(i, frames);
        }
        boolean success = ok;
        activity.runOnUiThread(() -> listener.b(success));
    }

    public Exception f() {
        return error;
    }
}
