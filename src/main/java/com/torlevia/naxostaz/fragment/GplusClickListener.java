/*
 * Opens the address in the app_gplus string resource when the contact screen's Google+ view is
 * tapped, and logs an analytics event first.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;

final class GplusClickListener implements View.OnClickListener {
    final ContactFragment fragment;
    
    GplusClickListener(final ContactFragment fragmentIn)
    {
        fragment = fragmentIn;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "visit_gplus", null).build());
        // A failure to start the activity surfaces as a RuntimeException that is printed and
        // swallowed, so the user stays on the contact screen.
        try {
            final Intent intent = new Intent("android.intent.action.VIEW")
                    .setData(Uri.parse(fragment.getString(R.string.app_gplus)));
            fragment.startActivity(intent);
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
