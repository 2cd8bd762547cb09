/*
 * Robolectric tests for the Apply screen's launcher list and for ScreenUtils' bucket names. The
 * tests read the list's adapter as a ListAdapter, build single rows with getView and click them to
 * check the intent each row starts.
 */
package com.torlevia.naxostaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torlevia.naxostaz.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static RecyclerView openApply(MainActivity activity) {
        DrawerScreensTest.open(activity, "Apply");
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void applyListsLaunchersAndSendsRequests() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        PackageInfo nova = new PackageInfo();
        nova.packageName = "com.teslacoilsw.launcher";
        // The package is registered before Apply opens, so the installed check sees it when rows
        // are built.
        shadowOf(activity.getPackageManager()).installPackage(nova);
        RecyclerView list = openApply(activity);
        assertEquals("Apply", activity.getActionBar().getTitle());
        // Portrait is expected to use one column; the landscape test below expects two.
        assertEquals(1, list.getNumColumns());
        ListAdapter rows = list.getAdapter();
        assertEquals(16, rows.getCount());

        // Nova (row 12) is installed: its apply request carries this pack's package.
        View novaRow = rows.getView(12, null, list);
        assertEquals("Nova", ((TextView) novaRow.findViewById(R.id.launcher_name)).getText().toString());
        assertEquals("Installed", ((TextView) novaRow.findViewById(R.id.launcher_installed)).getText().toString());
        novaRow.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", request.getAction());
        assertEquals(activity.getPackageName(),
                request.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // Apex (row 3) is missing: its store page opens instead.
        View apexRow = rows.getView(3, null, list);
        assertEquals("Not installed", ((TextView) apexRow.findViewById(R.id.launcher_installed)).getText().toString());
        apexRow.performClick();
        assertEquals("market://details?id=com.anddoes.launcher",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTwoColumns() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, openApply(activity).getNumColumns());
    }

    @Test
    public void screenSizeAndDensityBuckets() {
        // Each case is qualifiers, expected size, expected density; xxxhdpi is 640 dpi, above
        // every bound in getDensity, so it reaches the last return.
        String[][] cases = {{"small-ldpi", "small", "ldpi"}, {"normal-hdpi", "normal", "hdpi"},
                {"large-xhdpi", "large", "xhdpi"}, {"xlarge-xxxhdpi", "xlarge", "xxxhdpi"}};
        for (String[] c : cases) {
            // setQualifiers changes the configuration and display metrics in place, so the same
            // application context reports new buckets on each pass.
            RuntimeEnvironment.setQualifiers(c[0]);
            assertEquals(c[1], ScreenUtils.getScreenSize(RuntimeEnvironment.getApplication()));
            assertEquals(c[2], ScreenUtils.getDensity(RuntimeEnvironment.getApplication()));
        }
    }
}
