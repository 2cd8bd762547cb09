/*
 * Robolectric tests that drive MainActivity's navigation drawer and check each screen's title,
 * views, started intents and log output. The static helpers open and logged are shared with the
 * other test classes, and each test here starts from the fresh activity built in start.
 */
package com.torlevia.naxostaz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setupActivity runs create, start and resume, so the drawer and the Home screen exist
        // before each test.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps a section in the drawer, as a user would, and lets the transaction run. */
    public static void open(MainActivity activity, String section) {
        ListView list = (ListView) activity.findViewById(R.id.sections);
        String[] names = activity.getResources().getStringArray(R.array.sections);
        // The position is looked up in the same string array the drawer shows, so a title missing
        // from that array gives -1.
        int position = Arrays.asList(names).indexOf(section);
        list.performItemClick(null, position, position);
        // Draining the main looper lets the fragment transaction, and anything it posts, run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every message logged under the "Tracker" tag for the given text, such as a screen part
     * like "&cd=home" or an event name.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startShowsHomeWithSections() {
        assertEquals("Home", activity.getActionBar().getTitle());
        ListView list = (ListView) activity.findViewById(R.id.sections);
        // Only a lower bound, so adding drawer sections keeps this passing.
        assertTrue(list.getAdapter().getCount() >= 3);
        assertTrue(logged("&cd=home"));
    }

    @Test
    public void aboutColoursCardsAndOpensLinks() {
        open(activity, "About");
        assertEquals("About", activity.getActionBar().getTitle());
        int light = activity.getResources().getColor(R.color.cardview_light_background);
        // The card's background must be a plain ColorDrawable for this cast to succeed.
        assertEquals(light, ((ColorDrawable) activity.findViewById(R.id.card3_back).getBackground()).getColor());
        assertTrue(logged("&cd=about"));

        activity.findViewById(R.id.visitbigdxblog).performClick();
        // getNextStartedActivity consumes the intent, so each later call sees only activities
        // started after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.kestrel-blog.example/", intent.getDataString());
        assertTrue(logged("visit_kestrel_blog"));
    }

    @Test
    public void changelogSetsTitleAndHomeAfterBack() {
        open(activity, "Changelog");
        assertEquals("Changelog", activity.getActionBar().getTitle());
        // popBackStack is asynchronous; the idle below makes it run before the title is read
        // again.
        activity.getFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", activity.getActionBar().getTitle());
    }

    @Test
    public void contactSendsEmailAndOpensSocialLinks() {
        open(activity, "Contact");
        ((EditText) activity.findViewById(R.id.editText)).setText("Hello there");
        activity.findViewById(R.id.button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real email intent in EXTRA_INTENT, so the address, subject and
        // body are read from that inner intent.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {activity.getString(R.string.app_email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Theme Support for " + activity.getString(R.string.app_name),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello there", email.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(logged("contact_email"));

        activity.findViewById(R.id.social_facebook).performClick();
        assertEquals(activity.getString(R.string.app_facebook),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
