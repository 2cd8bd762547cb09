/*
 * Robolectric tests for the wallpaper screen: choosing an item loads a bitmap sized for the screen
 * and tints the header, and apply and save report by toast. That work finishes off the main
 * thread, so tests poll with waitFor; some set the fragment's fields directly and run its listener
 * and task classes by hand to reach failure and timeout paths.
 */
package com.torlevia.naxostaz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.torlevia.naxostaz.DrawerScreensTest;
import com.torlevia.naxostaz.MainActivity;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.core.wallpaper.Wallpaper;
import com.torlevia.naxostaz.core.wallpaper.WallpaperDimensions;
import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private MainActivity activity;
    private WallpaperFragment fragment;

    @Before
    public void openWallpapers() {
        activity = Robolectric.setupActivity(MainActivity.class);
        DrawerScreensTest.open(activity, "Wallpapers");
        fragment = (WallpaperFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets background work and the main looper run until done holds. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls at most 300 times, 50 ms apart, about 15 seconds, idling the main looper each time
        // so posted results arrive; the final assert fails the test if done never holds.
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private void choose(int position) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.wallpaper_list);
        list.performItemClick(null, position, position);
        // A choice counts as loaded once the fragment holds its scaled bitmap.
        waitFor(() -> fragment.scaledBitmap != null);
    }

    @Test
    public void chooseLoadsAtScreenTierAndTintsHeader() throws Exception {
        choose(0);
        // Under the default qualifiers the smallest width tier is picked.
        assertEquals(activity.getResources().getInteger(R.integer.wall_small_width), fragment.wallWidth);
        // The header tint is set later than the bitmap, so it is awaited on its own.
        waitFor(() -> DrawerActivity.headerView.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) DrawerActivity.headerView.getBackground()).getColor() == 0xFFE53935);
    }

    @Test
    public void applySetsWallpaperFromSavedFile() throws Exception {
        choose(1);
        activity.findViewById(R.id.wallpaper_apply).performClick();
        waitFor(() -> "Wallpaper applied".equals(ShadowToast.getTextOfLatestToast()));
        // Applying is expected to record the target size in WallpaperDimensions and set a bitmap
        // of that width.
        assertEquals(960, WallpaperDimensions.width);
        assertEquals(800, WallpaperDimensions.height);
        Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(960, set.getWidth());
    }

    @Test
    public void saveWritesMaxSizeJpeg() throws Exception {
        choose(2);
        activity.findViewById(R.id.wallpaper_save).performClick();
        File file = new File(fragment.saveDir, "wall_fern.jpg");
        waitFor(() -> ("Saved to " + file.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size, so the saved image is checked without decoding
        // its pixels.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals(2048, bounds.outWidth);
        assertEquals(2048, bounds.outHeight);
        byte[] head = java.nio.file.Files.readAllBytes(file.toPath());
        // A JPEG file starts with the bytes FF D8, so this checks the written format rather than
        // the file name.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(Uri.fromFile(file), sent.get(sent.size() - 1).getData());
    }

    @Test
    public void sizeTierFollowsScreenAndDensity() {
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // Pairs of qualifiers and expected width: a larger screen or a denser display moves the
        // width up a tier, with 2048 the largest here.
        String[][] cases = {{"normal-xhdpi", "1440"}, {"large-hdpi", "1440"}, {"large-xxhdpi", "1920"},
                {"xlarge-xxxhdpi", "2048"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            // The listener reads the fragment's context, so it is replaced after each qualifier
            // change to pick up the new configuration.
            fragment.context = RuntimeEnvironment.getApplication();
            new WallpaperImageListener(fragment).onLoadingComplete(null, null, bitmap);
            assertEquals(c[0], Integer.parseInt(c[1]), fragment.wallWidth);
        }
        // The listener keeps the loaded bitmap itself, not a scaled copy.
        assertSame(bitmap, fragment.scaledBitmap);
    }

    @Test
    public void failedSaveGivesEmptyList() throws Exception {
        final List[] saved = new List[1];
        fragment.listener = (WallpaperListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WallpaperListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onImagesSaved")) {
                        saved[0] = (List) args[0];
                    }
                    return null;
                });
        fragment.wallpaper = new Wallpaper("broken", "drawable://0");
        fragment.scaledBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A temporary file, not a directory, serves as the save folder, so writing the image into
        // it fails.
        fragment.saveDir = File.createTempFile("not", "dir");
        new SaveBitmapTask(fragment).execute();
        waitFor(() -> saved[0] != null);
        assertTrue(saved[0].isEmpty());
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledDownloadReportsTimeout() throws Exception {
        fragment.wallpaper = new Wallpaper("never", "drawable://0");
        DownloadTask task = new DownloadTask(fragment);
        // Cancelling first and running TimeoutThread synchronously on the test thread reaches the
        // timeout path at once; the idle then shows the toast it posts.
        task.cancel(true);
        new TimeoutThread(fragment, task).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download timed out, please try again", ShadowToast.getTextOfLatestToast());
    }
}
