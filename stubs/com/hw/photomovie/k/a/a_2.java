/*
 * Stand-in for the PhotoMovie slideshow library (not served by a registry; its obfuscated names
 * are kept as the app calls them): the player's movie events.
 */
package com.hw.photomovie.k.a;

public interface a_2 {
    void a();

    void b();

    void e(int progress);

    void g();

    void i();
}
