/*
 * Stand-in for Google Analytics' tracker (SDK v3). Plain stand-in: a hit is written to the log,
 * nothing is sent anywhere.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

public final class Tracker {
    public void send(Map<String, String> hit) {
        Log.i("Tracker", String.valueOf(hit));
    }
}
