/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the movie player. It
 * holds the movie and renderer; prepare() reports to the prepared listener. No frames or sound
 * are played, so the music is not kept.
 */
package com.hw.photomovie;

import android.content.Context;

import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {
    public interface OnPreparedListener {
        void onPrepared(PhotoMoviePlayer photoMovie, int totalFrameCount, int totalLoopCount);

        void onError(PhotoMoviePlayer photoMovie);

        void onPreparing(PhotoMoviePlayer photoMovie, float currentProgress);
    }

    private PhotoMovie<?> movie;
    private GLSurfaceMovieRenderer renderer;
    private IMovieTimer.MovieListener listener;
    private OnPreparedListener preparedListener;
    private boolean loop;
    private boolean playing;

    public PhotoMoviePlayer(Context context) {
    }

    public void setMovieRenderer(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMovieListener(IMovieTimer.MovieListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setDataSource(PhotoMovie<?> movie) {
        this.movie = movie;
        if (renderer != null) renderer.setPhotoMovie(movie);
    }

    public void setMusic(String music) {
    }

    /**
     * In this stub prepare() answers at once on the calling thread and never calls onPreparing,
     * unlike the library, which loads the photos first and reports progress through onPreparing.
     */
    public void prepare() {
        if (movie == null) {
            if (preparedListener != null) preparedListener.onError(this);
            return;
        }
        if (preparedListener != null) preparedListener.onPrepared(this, movie.getPhotoSource().size(), loop ? Integer.MAX_VALUE : 1);
    }

    public void start() {
        if (movie == null) return;
        playing = true;
        if (listener != null) listener.onMovieStarted();
    }

    public void pause() {
        playing = false;
        if (listener != null) listener.onMoviePaused();
    }

    public void stop() {
        playing = false;
        if (listener != null) listener.onMovieEnd();
    }

    public boolean isPlaying() {
        return playing;
    }
}
