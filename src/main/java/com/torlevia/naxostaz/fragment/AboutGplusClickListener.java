/*
 * Handles a tap on the about screen's community button by logging an analytics event and opening a
 * fixed community page with a view intent started from AboutFragment.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.ThemeApp;

final class AboutGplusClickListener implements View.OnClickListener {
   final AboutFragment fragment;
   
   AboutGplusClickListener(AboutFragment fragmentIn) {
	   fragment = fragmentIn;
   }

   @Override
   public final void onClick(View view) {
	   ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "gplus_kestrel", null).build());
       // An https address can be taken by a browser or by any app that claims links to that host.
       Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://plus.google.com/u/0/communities/123456789012345678901"));
       fragment.startActivity(intent);
   }
}
