package com.torlevia.naxostaz.fragment;

import com.torlevia.naxostaz.util.LauncherIntents;
import com.torlevia.naxostaz.fragment.adapter.LauncherItemListener;

/**
 * Maps a tapped row to the apply routine for that launcher, by the display name at the same index
 * in launcherNames.
 */
final class LauncherSelectListener implements
		LauncherItemListener {
	final LauncherFragment fragment;

	LauncherSelectListener(LauncherFragment launcherfragment) {
		fragment = launcherfragment;
	}

	@Override
	public void onLauncherSelected(int position) {
		// Matching is exact and case-sensitive against the launchers array; a name with no branch
		// here does nothing when tapped.
		if(fragment.launcherNames[position].equals("Action")){
			LauncherIntents.applyAction(fragment.D);
		} else if(fragment.launcherNames[position].equals("ADW")){
			LauncherIntents.applyAdw(fragment.D);
		} else if(fragment.launcherNames[position].equals("ADW/EX")){
			LauncherIntents.applyAdwEx(fragment.D);
		} else if(fragment.launcherNames[position].equals("Apex")){
			LauncherIntents.applyApex(fragment.D);
		} else if(fragment.launcherNames[position].equals("Atom")){
			LauncherIntents.applyAtom(fragment.D);
		} else if(fragment.launcherNames[position].equals("Aviate")){
			LauncherIntents.applyAviate(fragment.D);
		} else if(fragment.launcherNames[position].equals("GO")){
			LauncherIntents.applyGo(fragment.D);
		} else if(fragment.launcherNames[position].equals("Inspire")){
			LauncherIntents.applyInspire(fragment.D);
		} else if(fragment.launcherNames[position].equals("KK")){
			LauncherIntents.applyKk(fragment.D);
		} else if(fragment.launcherNames[position].equals("Lucid")){
			LauncherIntents.applyLucid(fragment.D);
		} else if(fragment.launcherNames[position].equals("Next")){
			LauncherIntents.applyNext(fragment.D);
		} else if(fragment.launcherNames[position].equals("Nine")){
			LauncherIntents.applyNine(fragment.D);
		} else if(fragment.launcherNames[position].equals("Nova")){
			LauncherIntents.applyNova(fragment.D);
		} else if(fragment.launcherNames[position].equals("Solo")){
			LauncherIntents.applySolo(fragment.D);
		} else if(fragment.launcherNames[position].equals("Smart")){
			LauncherIntents.applySmart(fragment.D);
		} else if(fragment.launcherNames[position].equals("TSF")){
			LauncherIntents.applyTsf(fragment.D);
		}
	}

}
