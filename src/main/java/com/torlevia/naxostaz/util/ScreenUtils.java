/*
 * Turns the current configuration into Android's screen-size and density bucket names, reading the
 * context's resources on each call.
 */
package com.torlevia.naxostaz.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen's size bucket ("small" to "xlarge") and density bucket ("ldpi" to "xxxhdpi").
 */
public final class ScreenUtils {
    public static String getScreenSize(Context context) {
        // The mask keeps only the size bits of screenLayout, and an undefined size falls to the
        // default, so it reads as "normal".
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "normal";
        }
    }

    public static String getDensity(Context context) {
        // Each bound is inclusive, so a value between buckets goes up to the next name: 213 dpi
        // (tvdpi) gives "hdpi", 400 gives "xxhdpi", and 640 passes every bound and gives
        // "xxxhdpi".
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 120) {
            return "ldpi";
        } else if (dpi <= 160) {
            return "mdpi";
        } else if (dpi <= 240) {
            return "hdpi";
        } else if (dpi <= 320) {
            return "xhdpi";
        } else if (dpi <= 480) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
