/*
 * Builds the launcher picker. Four parallel resource arrays (names, icons, details, packages)
 * become one LauncherItem per name, each marked with whether its package is installed. The items
 * are shown in a RecyclerView that slides up into view. Taps go to a LauncherSelectListener, which
 * reads the launcherNames field kept here.
 */
package com.torlevia.naxostaz.fragment;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.util.LauncherIntents;
import com.torlevia.naxostaz.util.ScreenUtils;
import com.torlevia.naxostaz.fragment.adapter.LauncherItem;
import com.torlevia.naxostaz.fragment.adapter.LauncherListAdapter;
import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;

import java.util.ArrayList;
import java.util.List;

public final class LauncherFragment extends Fragment {

	/**
	 * Filled in onActivityCreated and read by LauncherSelectListener by position, so it must keep
	 * the adapter's item order.
	 */
	String[] launcherNames;
    
    @Override
    public void onResume() {
        super.onResume();
        ThemeApp.getTracker().send(
        		MapBuilder.createAppView().set("&cd", "launcher").build());
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_launcher_list, container, false);

		return view;

	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
		
        DrawerActivity activity = (DrawerActivity) getActivity();
        activity.getSupportActionBar().setTitle("Apply");
		
		launcherNames = getResources().getStringArray(R.array.launchers);
		
		TypedArray launcherIconNames = getResources().obtainTypedArray(R.array.launchersIcons);
		
		final String[] launcherDetails = getResources().getStringArray(R.array.launchersDetails);
		
		final String[] launcherPackages = getResources().getStringArray(R.array.launchersPackages);
		
		List<LauncherItem> listItem = new ArrayList<LauncherItem>();

		// The loop runs over the names array, so the detail and package arrays need at least as
		// many entries or an ArrayIndexOutOfBoundsException follows. An icon entry that is not a
		// resource yields -1.
		for (int i = 0; i < launcherNames.length; i++) {
			listItem.add(new LauncherItem(launcherNames[i], launcherIconNames.getResourceId(i, -1), launcherDetails[i], LauncherIntents.isInstalled(getActivity(), launcherPackages[i])));
		}
		// Recycling releases the TypedArray, so it must come after the last getResourceId call.
		launcherIconNames.recycle();
		
		RecyclerView recyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);

		// two columns in landscape or on large screens, a single list otherwise
		RecyclerView.LayoutManager layoutManager;
		// Landscape on any screen, or any orientation on a large or xlarge screen, gives two
		// columns. Portrait on other sizes gives one.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || ScreenUtils.getScreenSize(getActivity()).equalsIgnoreCase("xlarge") || ScreenUtils.getScreenSize(getActivity()).equalsIgnoreCase("large")){
			layoutManager = new GridLayoutManager(getActivity(), 2);
			recyclerView.setLayoutManager(layoutManager);
		} else {
			layoutManager = new LinearLayoutManager(getActivity());
			recyclerView.setLayoutManager(layoutManager);
		}


		LauncherListAdapter adapter = new LauncherListAdapter(getActivity());
		// Clearing first leaves the adapter's items exactly equal to listItem, in the same order
		// as launcherNames.
		adapter.items.clear();
		adapter.items.addAll(listItem);
		adapter.notifyDataSetChanged();
		// The listener receives a position, which LauncherSelectListener maps back to a name
		// through launcherNames.
		adapter.listener = new LauncherSelectListener(this);
		recyclerView.setAdapter(adapter);

		YoYo.AnimationComposer anim = YoYo.with(Techniques.SlideInUp);
		// The slide-in lasts 1000 ms and plays each time onActivityCreated runs.
		anim.duration(1000L);
		anim.playOn(recyclerView);
    }
}
