/*
 * Handles a tap on the about screen's blog button: it logs an analytics event, then asks the
 * system to open a fixed web address through the hosting AboutFragment.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.ThemeApp;

final class AboutBlogClickListener implements View.OnClickListener {
   final AboutFragment fragment;
   
   AboutBlogClickListener(AboutFragment fragmentIn) {
	   fragment = fragmentIn;
   }

   @Override
   public final void onClick(View view) {
	   // Tracking comes first, so the press is counted even if starting the activity fails.
	   ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "visit_kestrel_blog", null).build());
       Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("http://www.kestrel-blog.example/"));
       fragment.startActivity(intent);
   }
}
