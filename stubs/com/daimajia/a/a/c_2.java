/*
 * Stand-in for the view-animation library's entry point: gives the composer for a technique.
 */
package com.daimajia.a.a;

public final class c_2 {
    /** SlideInUp is the only technique the app plays. */
    public static d_2 a(b_2 technique) {
        return new d_2();
    }
}
