/*
 * Builds the contact screen: it inflates fragment_contact, then, once the activity exists, wires
 * an email button and four social views to their click listeners, each of which keeps a reference
 * back to this fragment. Each resume reports a "contact" screen view to analytics.
 */
package com.torlevia.naxostaz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;

public final class ContactFragment extends Fragment {
	/**
	 * Reused for each social view in turn, so after setup it points at the Facebook one.
	 */
	public RelativeLayout socialLayout;
	public Button emailButton;

	@Override
	public final void onResume() {
		super.onResume();
		ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "contact").build());
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
		return inflater.inflate(R.layout.fragment_contact, viewGroup, false);
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The text box is found in this fragment's own view and cleared, so each new setup starts
		// empty.
		final EditText et = (EditText) getView().findViewById(R.id.editText);
		et.setText("");
		// The button and social views are looked up in the whole activity, not just in this
		// fragment's view.
		emailButton = (Button) getActivity().findViewById(R.id.button);
		emailButton.setOnClickListener(new EmailClickListener(this, et));
		socialLayout = (RelativeLayout) getActivity().findViewById(R.id.community);
		socialLayout.setOnClickListener(new CommunityClickListener(this));
		socialLayout = (RelativeLayout) getActivity().findViewById(R.id.social_gplus);
		socialLayout.setOnClickListener(new GplusClickListener(this));
		socialLayout = (RelativeLayout) getActivity().findViewById(R.id.social_twitter);
		socialLayout.setOnClickListener(new TwitterClickListener(this));
		socialLayout = (RelativeLayout) getActivity().findViewById(R.id.social_facebook);
		socialLayout.setOnClickListener(new FacebookClickListener(this));
	}
}
