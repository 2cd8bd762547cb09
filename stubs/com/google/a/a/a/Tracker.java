/*
 * Stand-in for the analytics tracker. Plain stand-in: a hit is written to the log, nothing is
 * sent anywhere.
 */
package com.google.a.a.a;

import android.util.Log;

import java.util.Map;

public final class Tracker {
    public void a(Map<String, String> hit) {
        Log.i("Tracker", String.valueOf(hit));
    }
}
