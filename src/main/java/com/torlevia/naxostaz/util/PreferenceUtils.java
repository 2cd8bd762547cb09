/*
 * Saves whether the app is licensed as a boolean under "licensed" in the private "settings"
 * preferences file.
 */
package com.torlevia.naxostaz.util;

import android.content.Context;

/**
 * The app's own settings.
 */
public final class PreferenceUtils {
    public static void setLicensed(Context context, boolean licensed) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("licensed", licensed).apply();
    }
}
