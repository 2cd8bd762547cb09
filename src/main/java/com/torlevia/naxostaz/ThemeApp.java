package com.torlevia.naxostaz;

import android.app.Application;

import com.e.a.b.f_2;
import com.google.a.a.a.Tracker;

/**
 * The application: holds the analytics tracker that every screen and button reports to, and the
 * image loader.
 */
public final class ThemeApp extends Application {
    private static final Tracker tracker = new Tracker();
    private static f_2 imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        imageLoader = new f_2(this);
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static f_2 getImageLoader() {
        return imageLoader;
    }
}
