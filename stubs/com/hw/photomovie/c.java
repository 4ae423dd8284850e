/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the movie player. It holds the
 * movie and renderer; p() prepares and reports to the prepared listener, C() plays, o()
 * pauses, D() stops. No frames or sound are played, so the music is not kept.
 */
package com.hw.photomovie;

import android.content.Context;

import com.hw.photomovie.k.a.a_2;
import com.hw.photomovie.render.b;

public class c {
    public interface f_2 {
        void a(c photoMovie, int totalFrameCount, int totalLoopCount);

        void b(c photoMovie);

        void c(c photoMovie, float currentProgress);
    }

    private a<?> movie;
    private b renderer;
    private a_2 listener;
    private f_2 preparedListener;
    private boolean loop;
    private boolean playing;

    public c(Context context) {
    }

    public void y(b renderer) {
        this.renderer = renderer;
    }

    public void x(a_2 listener) {
        this.listener = listener;
    }

    public void w(boolean loop) {
        this.loop = loop;
    }

    public void A(f_2 listener) {
        this.preparedListener = listener;
    }

    public void v(a<?> movie) {
        this.movie = movie;
        if (renderer != null) renderer.k(movie);
    }

    public void z(String music) {
    }

    public void p() {
        if (movie == null) {
            if (preparedListener != null) preparedListener.b(this);
            return;
        }
        if (preparedListener != null) preparedListener.a(this, movie.f().j(), loop ? Integer.MAX_VALUE : 1);
    }

    public void C() {
        if (movie == null) return;
        playing = true;
        if (listener != null) listener.a();
    }

    public void o() {
        playing = false;
        if (listener != null) listener.b();
    }

    public void D() {
        playing = false;
        if (listener != null) listener.i();
    }

    public boolean l() {
        return playing;
    }
}
