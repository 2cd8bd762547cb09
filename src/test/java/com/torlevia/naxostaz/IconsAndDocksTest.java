/*
 * Robolectric tests for the Icons pager, its search filter, its reload after a restart and the
 * Docks grid. Each test opens a section through DrawerScreensTest.open and then reads the adapter
 * behind the grid on screen.
 */
package com.torlevia.naxostaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;

import com.torlevia.naxostaz.docks.Docks;
import com.torlevia.naxostaz.fragment.state.IconsState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IconsAndDocksTest {

    private static Adapter firstPage(MainActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The pager holds only the page being shown as its child, so child 0 is the current
        // category's grid.
        return ((GridView) pager.getChildAt(0)).getAdapter();
    }

    @Test
    public void iconsShowsFirstCategory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerScreensTest.open(activity, "Icons");
        Adapter icons = firstPage(activity);
        assertEquals(3, icons.getCount());
        // Items are drawable resource ids, compared as boxed Integers.
        assertEquals(R.drawable.browser, icons.getItem(0));
        assertEquals(R.drawable.phone, icons.getItem(2));
    }

    @Test
    public void searchLeavesOnlyMatchingIcons() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DrawerScreensTest.open(controller.get(), "Icons");
        // newIntent hands the search to the running activity; the uppercase "CLO" is expected to
        // match the clock icon, so matching ignores case.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "CLO"));
        shadowOf(Looper.getMainLooper()).idle();
        Adapter icons = firstPage(controller.get());
        assertEquals(1, icons.getCount());
        assertEquals(R.drawable.clock, icons.getItem(0));
    }

    @Test
    public void restartAppliesRequestedReload() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DrawerScreensTest.open(controller.get(), "Icons");
        IconsState.query = "clo";
        // These are static fields, so they outlive the stop and restart below; the restart path is
        // expected to apply the query and reload.
        IconsState.needsReload = true;
        controller.pause().stop().restart().start().resume();
        assertEquals(1, firstPage(controller.get()).getCount());
    }

    @Test
    public void docksShowsOneItemPerDrawableName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerScreensTest.open(activity, "Docks");
        // Docks is a separate activity, so the test takes the intent the drawer started and builds
        // Docks from that intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Docks.class.getName(), started.getComponent().getClassName());
        Docks docks = Robolectric.buildActivity(Docks.class, started).setup().get();
        Adapter grid = ((GridView) ((ViewGroup) docks.findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
        // dock_camera has no drawable and is skipped.
        assertEquals(3, grid.getCount());
        assertEquals(R.drawable.dock_phone, grid.getItem(0));
    }
}
