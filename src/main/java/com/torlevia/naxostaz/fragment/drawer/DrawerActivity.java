/*
 * Base activity for the main screen. It picks a theme, lays out the header and section list, and
 * maps each section name to a screen fragment placed in the container. Section labels come from a
 * string array and are compared as exact strings, so renaming one in resources unhooks its screen.
 * Subclasses call show to switch sections themselves.
 */
package com.torlevia.naxostaz.fragment.drawer;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.fragment.AboutFragment;
import com.torlevia.naxostaz.fragment.ChangelogFragment;
import com.torlevia.naxostaz.fragment.ContactFragment;
import com.torlevia.naxostaz.fragment.IconsFragment;
import com.torlevia.naxostaz.fragment.LauncherFragment;
import com.torlevia.naxostaz.fragment.LicenseFragment;
import com.torlevia.naxostaz.fragment.WallpaperFragment;
import com.torlevia.naxostaz.fragment.state.IconsState;
import com.torlevia.naxostaz.docks.Docks;
import com.torlevia.naxostaz.util.ThemeHelper;

/**
 * The drawer: a header and the section list; a tapped section replaces the content container
 * with its screen.
 */
public class DrawerActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
    /**
     * Indexed by ThemeHelper.getBaseTheme, which must return 0, 1 or 2, or the lookup throws.
     */
    private static final int[] THEMES = {android.R.style.Theme_Material_Light,
            android.R.style.Theme_Material, android.R.style.Theme_Material_Light_DarkActionBar};

    public static View headerView;
    private String[] sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme applies to the views inflated afterwards.
        setTheme(THEMES[ThemeHelper.getBaseTheme(this)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("Home");
        // Static, so the header of the most recently created instance stays reachable from
        // anywhere.
        headerView = findViewById(R.id.header);
        sections = getResources().getStringArray(R.array.sections);
        ListView list = (ListView) findViewById(R.id.sections);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sections));
        list.setOnItemClickListener(this);
        ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "home").build());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (sections[position].equals("Icons")) {
            // Opening Icons from the drawer clears any search query, so every icon is listed.
            IconsState.query = null;
        } else if (sections[position].equals("Docks")) {
            // Docks opens its own activity. The show call below then matches no screen for it and
            // does nothing.
            startActivity(new Intent(this, Docks.class));
        }
        show(sections[position]);
    }

    /** Replaces the content container with the section's screen, on the back stack. */
    protected void show(String section) {
        Fragment fragment = null;
        if (section.equals("Icons")) {
            fragment = new IconsFragment();
        } else if (section.equals("Wallpapers")) {
            fragment = new WallpaperFragment();
        } else if (section.equals("Apply")) {
            fragment = new LauncherFragment();
        } else if (section.equals("Contact")) {
            fragment = new ContactFragment();
        } else if (section.equals("About")) {
            fragment = new AboutFragment();
        } else if (section.equals("Changelog")) {
            fragment = new ChangelogFragment();
        } else if (section.equals("License")) {
            fragment = new LicenseFragment();
        }
        // A name that matches no branch leaves the current screen in place.
        if (fragment != null) {
            // Added to the back stack, so Back returns to the previous section instead of leaving
            // the activity.
            getFragmentManager().beginTransaction().replace(R.id.container, fragment)
                    .addToBackStack(null).commit();
        }
    }
}
