/*
 * Robolectric tests for the License screen and the licensing classes behind it: how LicenseChecker
 * turns service response codes into listener callbacks, and how LicensePolicy stores and checks
 * its answer. The policy helper keys each stored answer to the package and a given device id, so
 * one device's answer can be checked against another's.
 */
package com.torlevia.naxostaz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.torlevia.naxostaz.DrawerScreensTest;
import com.torlevia.naxostaz.MainActivity;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.licensing.LicenseChecker;
import com.torlevia.naxostaz.licensing.LicensePolicy;
import com.torlevia.naxostaz.licensing.LicenseResultListener;
import com.torlevia.naxostaz.licensing.SaltedDeviceKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private LicensePolicy policy(String deviceId) {
        // Every policy shares the same salt and package, so only the device id differs between the
        // policies a test compares.
        return new LicensePolicy(activity, new SaltedDeviceKey(new byte[20], activity.getPackageName(), deviceId));
    }

    private static CharSequence latestTitle() {
        // Idling first lets a dialog shown from posted work appear before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle();
    }

    @Test
    public void licenseSectionEndsNotLicensed() {
        DrawerScreensTest.open(activity, "License");
        assertEquals("Not licensed", latestTitle());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The not-licensed dialog must not be dismissable by back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void checkerMapsServiceAnswers() {
        DrawerScreensTest.open(activity, "License");
        LicenseFragment fragment = (LicenseFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        LicenseChecker checker = new LicenseChecker(activity, policy("device"), "YOUR_BASE64_PUBLIC_KEY");
        final StringBuilder calls = new StringBuilder();
        // A dynamic proxy records each listener call as its method name plus first argument, or
        // nothing when there are no arguments, each followed by a space.
        LicenseResultListener recorder = (LicenseResultListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LicenseResultListener.class}, (proxy, method, args) -> {
                    calls.append(method.getName()).append(args == null ? "" : args[0]).append(' ');
                    return null;
                });
        checker.handleResponse(0x1, recorder);
        checker.handleResponse(0x4, recorder);
        checker.handleResponse(0x102, recorder);
        checker.handleResponse(0x0, recorder);
        // One entry per handleResponse call above, in the same order.
        assertEquals("dontAllow561 dontAllow291 applicationError258 dontAllow561 ", calls.toString());
        LicenseCallback callback = new LicenseCallback(fragment);
        // A LicenseCallback passes the result on to the fragment, which is expected to show its
        // failure dialog.
        checker.handleResponse(0x101, callback);
        assertEquals("Licence check failed", latestTitle());
    }

    @Test
    public void storedAnswerIsBoundToDeviceAndUnedited() {
        policy("device-a").processServerResponse(LicenseChecker.LICENSED);
        assertTrue(policy("device-a").allowAccess());
        assertFalse(policy("device-b").allowAccess());
        SharedPreferences stored = activity.getSharedPreferences("license", Context.MODE_PRIVATE);
        String sealed = stored.getString("answer", null);
        // Keeps the part from the first colon on, puts a different prefix before it and appends a
        // character, so the stored answer no longer matches what was sealed.
        stored.edit().putString("answer", "256" + sealed.substring(sealed.indexOf(':')) + "x").commit();
        assertFalse(policy("device-a").allowAccess());
    }

    @Test
    public void allowedCheckSetsLicensedAndShowsChangelog() {
        // The answer is stored under this device's android_id, which the License screen is
        // expected to use as well, so its check passes.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        policy(deviceId).processServerResponse(LicenseChecker.LICENSED);
        DrawerScreensTest.open(activity, "License");
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("licensed", false));
        // Advances the looper clock by 1.5 s so posts due by then run; the changelog dialog is
        // expected only after that wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Changelog", latestTitle());
    }
}
