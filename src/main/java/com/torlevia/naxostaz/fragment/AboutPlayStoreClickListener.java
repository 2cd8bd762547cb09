/*
 * Handles a tap on the about screen's store button: it logs an analytics event, then opens a
 * publisher search in the store app through a market: view intent started from AboutFragment.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.ThemeApp;

final class AboutPlayStoreClickListener implements View.OnClickListener {
   final AboutFragment fragment;
   
   AboutPlayStoreClickListener(AboutFragment f)
   {
	   fragment = f;
   }

   @Override
   public final void onClick(View view) {
	   ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "visit_kestrel_playstore", null).build());
       // The %26 in the query is an encoded ampersand, so it stays part of the search term instead
       // of splitting the query.
       Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("market://search?q=pub:northwind+%26+lakeside"));
       fragment.startActivity(intent);
   }
}
