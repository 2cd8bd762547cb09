package com.torlevia.naxostaz;

import android.app.Application;

import com.google.analytics.tracking.android.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: holds the analytics tracker that every screen and button reports to, and the
 * image loader.
 */
public final class ThemeApp extends Application {
    /**
     * The tracker is created with the class, so getTracker never returns null, even before
     * onCreate.
     */
    private static final Tracker tracker = new Tracker();
    private static ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // A loader of its own for each application, as the library's shared one keeps its first
        // configuration.
        imageLoader = new ImageLoader() { };
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Tracker getTracker() {
        return tracker;
    }

    /**
     * This is null until onCreate has run.
     */
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
