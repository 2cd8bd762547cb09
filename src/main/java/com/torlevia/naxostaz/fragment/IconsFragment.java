/*
 * Hosts a ViewPager of icon pages and the icon search menu. onCreateView keeps the pager and shows
 * the activity's progress spinner. onActivityCreated attaches an IconPagerAdapter built on the
 * child fragment manager and hides the spinner. onStart rebuilds the adapter whenever the shared
 * IconsState.needsReload flag is set, and onStop refreshes the menu and hides the keyboard.
 */
package com.torlevia.naxostaz.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.util.ThemeHelper;
import com.torlevia.naxostaz.fragment.adapter.IconPagerAdapter;
import com.torlevia.naxostaz.fragment.state.IconsState;

public final class IconsFragment extends Fragment {
    
	private IconPagerAdapter adapter;
	private ProgressBar spinner;
	private ViewPager pager;
    
	@Override
	public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	setHasOptionsMenu(true);
		// The instance survives configuration changes, so onCreate does not run again.
		// onCreateView does run again and reassigns pager and spinner to the new views.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		View view = inflater.inflate(R.layout.fragment_icons, container, false);
		
		if(view != null) {
			
			pager = (ViewPager) view.findViewById(R.id.pager);
			// The spinner lives in the activity layout and stays visible until the adapter is
			// attached in onActivityCreated.
			spinner = (ProgressBar) getActivity().findViewById(R.id.base_progressSpinner);
        	spinner.setVisibility(View.VISIBLE);

		}
		
		return view;
	}

    @Override
    public void onResume() {
        super.onResume();
        ThemeApp.getTracker().send(
        		MapBuilder.createAppView().set("&cd", "icons").build());
    }
    
    @Override
	public void onStart(){
    	super.onStart();
    	
    	// Rebuild the adapter when a reload has been requested.
        if (IconsState.needsReload == true) {
        	adapter = new IconPagerAdapter(getChildFragmentManager(), getActivity());
        	// The pager is looked up again through the activity, replacing the field with whatever
        	// view has that id in the window.
        	pager = (ViewPager) getActivity().findViewById(R.id.pager);
        	pager.setAdapter(adapter);
        	// Clearing the flag makes the rebuild happen once per request, not on every start.
        	IconsState.needsReload = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

		adapter = new IconPagerAdapter(getChildFragmentManager(), getActivity());
        // The pager field is set in onCreateView, so this relies on that running first.
        pager.setAdapter(adapter);

        spinner.setVisibility(View.GONE);

    }
    
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
    	
        // Get the SearchView and set the searchable configuration
        getActivity().getMenuInflater().inflate(R.menu.icon_menu, menu);
    	MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The suggestion text view is found by id inside the SearchView. The null check skips the
        // dropdown styling when it is absent.
        SearchView.SearchAutoComplete searchAutoCompleteTextView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        if (searchAutoCompleteTextView != null) {
        	// Only base theme 0 gets the light dropdown panel. Every other value uses the dark
        	// one, unlike AboutFragment, where theme 2 also counts as light.
        	if(ThemeHelper.getBaseTheme(getActivity()) == 0){
                searchAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_light);
        	} else {
                searchAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_dark);
        	}
        }
        // Binds the search box to the searchable configuration declared for the host activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }
    

	@Override
	public void onStop() {
		super.onStop();
		getActivity().invalidateOptionsMenu();
		InputMethodManager im = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 hides the keyboard with no implicit-only or not-always restriction. getView()
		// must still return this fragment's view here.
		im.hideSoftInputFromWindow(getView().getWindowToken(), 0);

	}
}
