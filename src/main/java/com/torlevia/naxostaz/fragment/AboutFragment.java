/*
 * Shows the about screen. Once the activity exists, it colours four card backgrounds by base
 * theme, titles the action bar and gives four text links their click listeners. Each resume
 * reports an "about" screen view to the app's tracker.
 */
package com.torlevia.naxostaz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.util.ThemeHelper;

public final class AboutFragment extends Fragment { 	

    @Override
    public void onResume() {
        super.onResume();
        ThemeApp.getTracker().send(
        		MapBuilder.createAppView().set("&cd", "about").build());
    }    	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_about, container, false);

		return view;

	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

		// The cards are looked up through the activity, not this fragment's view, so they must be
		// in the activity's window by onActivityCreated. A missing id gives null, and the colour
		// calls below then throw.
		View card1 = getActivity().findViewById(R.id.card1_back);
		View card2 = getActivity().findViewById(R.id.card2_back);
		View card3 = getActivity().findViewById(R.id.card3_back);
		View card4 = getActivity().findViewById(R.id.card4_back);
		// Base themes 0 and 2 get the light card colour. Every other value, including unknown
		// ones, falls to the dark colour.
		int baseTheme = ThemeHelper.getBaseTheme(getActivity());
		/**
		 * Sets background Color according to the base theme.
		 */
    	if ((baseTheme == 2) | (baseTheme == 0)) {
				card1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
				card2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
				card3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
				card4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
    	} else {
			card1.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			card2.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			card3.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			card4.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
    	}
    	
		// The cast assumes the host is an ActionBarActivity; any other host throws
		// ClassCastException.
		ActionBarActivity activity = (ActionBarActivity) getActivity();
        activity.getSupportActionBar().setTitle("About");
        
        // Unlike the cards, the links are found in this fragment's own view, which onCreateView
        // has returned by now.
        TextView visitblog = (TextView) getView().findViewById(R.id.visitbigdxblog);
        visitblog.setOnClickListener(new AboutBlogClickListener(this));
        
        TextView visitwebsite = (TextView) getView().findViewById(R.id.visitbigdxthemes);
        visitwebsite.setOnClickListener(new AboutPlayStoreClickListener(this));
        
        TextView follow = (TextView) getView().findViewById(R.id.followbigdx);
        follow.setOnClickListener(new AboutTwitterClickListener(this));
        
        TextView plus = (TextView) getView().findViewById(R.id.gplusbigdx);
        plus.setOnClickListener(new AboutGplusClickListener(this));
    }
    
}
