/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the movie recorder.
 * Encoding is not rebuilt: recording writes the output file with no frames and succeeds when the
 * movie has photos; getAudioRecordException() holds the failure, if any.
 */
package com.hw.photomovie.record;

import android.app.Activity;

import com.hw.photomovie.render.GLSurfaceMovieRenderer;

import java.io.File;
import java.io.IOException;

public class GLMovieRecorder {
    public interface OnRecordListener {
        void onRecordProgress(int currentFrameIndex, int totalFrameCount);

        void onRecordFinish(boolean success);
    }

    private final Activity activity;
    private GLSurfaceMovieRenderer renderer;
    private String output;
    private String music;
    private Exception error;

    public GLMovieRecorder(Activity activity) {
        this.activity = activity;
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String output) {
        this.output = output;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void startRecord(OnRecordListener listener) {
        int frames = renderer == null || renderer.getPhotoMovie() == null ? 0 : renderer.getPhotoMovie().getPhotoSource().size();
        boolean ok = false;
        if (frames > 0) {
            try {
                File file = new File(output);
                ok = file.exists() || file.createNewFile();
            } catch (IOException e) {
                error = e;
            }
            for (int i = 1; i <= frames; i++) listener.onRecordProgress(i, frames);
        }
        boolean success = ok;
        activity.runOnUiThread(() -> listener.onRecordFinish(success));
    }

    public Exception getAudioRecordException() {
        return error;
    }
}
