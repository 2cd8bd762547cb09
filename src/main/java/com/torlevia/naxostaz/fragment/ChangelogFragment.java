/*
 * Shows the changelog layout as a fragment and keeps the action bar title in step with it: the
 * title becomes "Changelog" once the activity exists and goes back to "Home" when the fragment is
 * destroyed. Each resume also reports a "changelog" screen view to analytics.
 */
package com.torlevia.naxostaz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;

public final class ChangelogFragment extends Fragment {
	
	@Override
	public final void onResume() {
		super.onResume();
		ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "changelog").build());
	}
	
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.dialog_changelog, viewGroup, false);
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((ActionBarActivity) this.getActivity()).getSupportActionBar().setTitle("Changelog");
	}
	
	@Override
	public final void onDestroy() {
		((ActionBarActivity) this.getActivity()).getSupportActionBar().setTitle("Home");
		super.onDestroy();
	}
}
