package com.torlevia.naxostaz.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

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
	public void a(Bundle savedInstanceState){
    	super.a(savedInstanceState);
    	k();
		j();
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		View view = inflater.inflate(R.layout.fragment_icons, container, false);
		
		if(view != null) {
			
			pager = (ViewPager) view.findViewById(R.id.pager);
			// The spinner lives in the activity layout and stays visible until the adapter is
			// attached in c(Bundle).
			spinner = (ProgressBar) D.findViewById(R.id.base_progressSpinner);
        	spinner.setVisibility(View.VISIBLE);

		}
		
		return view;
	}

    @Override
    public void c() {
        super.c();
        ThemeApp.getTracker().a(
        		com.google.a.a.a.aq.b().a("&cd", "icons").a());
    }
    
    @Override
	public void n(){
    	super.n();
    	
    	// Rebuild the adapter when a reload has been requested.
        if (IconsState.needsReload == true) {
        	adapter = new IconPagerAdapter(g(), D);
        	pager = (ViewPager) D.findViewById(R.id.pager);
        	pager.setAdapter(adapter);
        	IconsState.needsReload = false;
            new StringBuilder().append(IconsState.needsReload);
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

		adapter = new IconPagerAdapter(g(), D);
        // The pager field is set in a(LayoutInflater, ...), so this relies on that running first.
        pager.setAdapter(adapter);

        spinner.setVisibility(View.GONE);

    }
    
    @Override
    public void a(final Menu menu){
    	
        // Get the SearchView and set the searchable configuration
        D.getMenuInflater().inflate(R.menu.icon_menu, menu);
    	MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) D.getSystemService(Context.SEARCH_SERVICE);
        // Needs the search menu item to declare a SearchView action view, otherwise the next lines
        // fail.
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchView.SearchAutoComplete searchAutoCompleteTextView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        if (searchAutoCompleteTextView != null) {
        	// Only base theme 0 gets the light dropdown panel; every other value uses the dark
        	// one.
        	if(ThemeHelper.getBaseTheme(D) == 0){
                searchAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_light);
        	} else {
                searchAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_dark);
        	}
        }
        searchView.setSearchableInfo(searchManager.getSearchableInfo(D.getComponentName()));
    }
    
    @Override
    public boolean a(MenuItem menuItem) {
        return super.a(menuItem);
    }
    

	@Override
	public void o() {
		super.o();
		// Invalidating the menu and hiding the keyboard keep the search field from carrying over
		// after this fragment leaves.
		D.invalidateOptionsMenu();
		InputMethodManager im = (InputMethodManager)D.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(S.getWindowToken(), 0);

	}
}
