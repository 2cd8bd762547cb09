/*
 * Handles a tap on the about screen's follow button by logging an analytics event and opening a
 * fixed Twitter profile address with a view intent started from AboutFragment.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.ThemeApp;

final class AboutTwitterClickListener implements View.OnClickListener {
   final AboutFragment fragment;
   
   AboutTwitterClickListener(AboutFragment fragmentIn) {
	   fragment = fragmentIn;
   }

   @Override
   public final void onClick(View view) {
	   // The event label is what separates this button's presses from the other about-screen
	   // buttons in analytics.
	   ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "follow_kestrel", null).build());
       Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("http://www.twitter.com/northwindapps"));
       fragment.startActivity(intent);
   }
}
