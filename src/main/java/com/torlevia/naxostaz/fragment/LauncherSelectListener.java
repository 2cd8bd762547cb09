/*
 * Turns a tapped row position into the matching launcher apply call. The position indexes the
 * owning fragment's launcherNames array. The name found there is compared by exact, case-sensitive
 * equality against fixed labels, each paired with one LauncherIntents method that receives the
 * fragment's activity.
 */
package com.torlevia.naxostaz.fragment;

import com.torlevia.naxostaz.util.LauncherIntents;
import com.torlevia.naxostaz.fragment.adapter.LauncherItemListener;

final class LauncherSelectListener implements
		LauncherItemListener {
	/**
	 * Kept so each tap reads the fragment's current launcherNames and activity.
	 */
	final LauncherFragment fragment;

	LauncherSelectListener(LauncherFragment launcherfragment) {
		fragment = launcherfragment;
	}

	@Override
	public void onLauncherSelected(int position) {
		// The first matching label wins. A name that matches none of the sixteen labels does
		// nothing, and a position outside launcherNames throws ArrayIndexOutOfBoundsException. A
		// launcher added to the resource array therefore also needs a branch here with the same
		// spelling.
		if(fragment.launcherNames[position].equals("Action")){
			LauncherIntents.applyAction(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("ADW")){
			LauncherIntents.applyAdw(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("ADW/EX")){
			LauncherIntents.applyAdwEx(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Apex")){
			LauncherIntents.applyApex(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Atom")){
			LauncherIntents.applyAtom(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Aviate")){
			LauncherIntents.applyAviate(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("GO")){
			LauncherIntents.applyGo(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Inspire")){
			LauncherIntents.applyInspire(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("KK")){
			LauncherIntents.applyKk(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Lucid")){
			LauncherIntents.applyLucid(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Next")){
			LauncherIntents.applyNext(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Nine")){
			LauncherIntents.applyNine(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Nova")){
			LauncherIntents.applyNova(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Solo")){
			LauncherIntents.applySolo(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("Smart")){
			LauncherIntents.applySmart(fragment.getActivity());
		} else if(fragment.launcherNames[position].equals("TSF")){
			LauncherIntents.applyTsf(fragment.getActivity());
		}
	}

}
