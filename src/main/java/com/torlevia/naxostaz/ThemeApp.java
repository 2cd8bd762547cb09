package com.torlevia.naxostaz;

import android.app.Application;

import com.google.a.a.a.Tracker;

/**
 * The application: holds the analytics tracker that every screen and button reports to.
 */
public final class ThemeApp extends Application {
    private static final Tracker tracker = new Tracker();

    public static Tracker getTracker() {
        return tracker;
    }
}
