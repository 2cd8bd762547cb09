package com.torlevia.naxostaz.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.torlevia.naxostaz.R;

/**
 * Shows the app's dialogs by number: 1 is the changelog.
 */
public final class DialogUtils {
    public static void show(Activity activity, int dialog) {
        // Any number other than 1 shows nothing.
        if (dialog == 1) {
            new AlertDialog.Builder(activity).setTitle("Changelog").setView(R.layout.dialog_changelog)
                    .setPositiveButton("OK", null).show();
        }
    }
}
