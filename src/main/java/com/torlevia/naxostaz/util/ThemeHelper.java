package com.torlevia.naxostaz.util;

import android.content.Context;

import com.torlevia.naxostaz.R;

/**
 * Reads the author's base theme setting: 0 light, 1 dark, 2 light with a dark action bar.
 */
public final class ThemeHelper {
    public static int getBaseTheme(Context context) {
        // There is no range check, so values other than 0 to 2 pass through unchanged.
        return context.getResources().getInteger(R.integer.base_theme);
    }
}
