package com.torlevia.naxostaz.fragment.drawer;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.fragment.AboutFragment;
import com.torlevia.naxostaz.fragment.ChangelogFragment;
import com.torlevia.naxostaz.fragment.ContactFragment;
import com.torlevia.naxostaz.util.ThemeHelper;

/**
 * The drawer: a header and the section list; a tapped section replaces the content container
 * with its screen.
 */
public class DrawerActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
    private static final int[] THEMES = {android.R.style.Theme_Material_Light,
            android.R.style.Theme_Material, android.R.style.Theme_Material_Light_DarkActionBar};

    public static View headerView;
    private String[] sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(THEMES[ThemeHelper.getBaseTheme(this)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("Home");
        headerView = findViewById(R.id.header);
        sections = getResources().getStringArray(R.array.sections);
        ListView list = (ListView) findViewById(R.id.sections);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sections));
        list.setOnItemClickListener(this);
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "home").a());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Fragment fragment = null;
        if (sections[position].equals("Contact")) {
            fragment = new ContactFragment();
        } else if (sections[position].equals("About")) {
            fragment = new AboutFragment();
        } else if (sections[position].equals("Changelog")) {
            fragment = new ChangelogFragment();
        }
        if (fragment != null) {
            getFragmentManager().beginTransaction().replace(R.id.container, fragment)
                    .addToBackStack(null).commit();
        }
    }
}
