/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry): the player's movie
 * events.
 */
package com.hw.photomovie.timer;

public interface IMovieTimer {
    interface MovieListener {
        void onMovieStarted();

        void onMoviePaused();

        void onMovieUpdate(int progress);

        void onMovieResumed();

        void onMovieEnd();
    }
}
