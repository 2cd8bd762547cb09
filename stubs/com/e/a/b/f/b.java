/*
 * Stand-in for the image loader's progress listener.
 */
package com.e.a.b.f;

public interface b {
    void a(int current, int total);
}
