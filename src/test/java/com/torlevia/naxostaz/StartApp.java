package com.torlevia.naxostaz;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Start example: does the host's part (starts MainActivity) and prints what the screen shows.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // This asserts nothing, so it fails only if startup throws.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Title: " + activity.getActionBar().getTitle());
        ListView sections = (ListView) activity.findViewById(R.id.sections);
        for (int i = 0; i < sections.getAdapter().getCount(); i++) {
            // getItem gives the section entry that is printed for each row.
            System.out.println("Section: " + sections.getAdapter().getItem(i));
        }
    }
}
