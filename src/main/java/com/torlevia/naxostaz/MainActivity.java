/*
 * Main screen built on the drawer activity. It turns search intents into an icons search, shows
 * the licence dialogs, and reacts to the wallpaper screen's callbacks. Every wallpaper callback
 * shows or hides one progress spinner and clears the action bar subtitle. Because updateProgress
 * writes its percentage into that same subtitle, the next spinner change wipes it. Searches fill
 * IconsState before the Icons section is shown.
 */
package com.torlevia.naxostaz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.torlevia.naxostaz.core.wallpaper.WallpaperDimensions;
import com.torlevia.naxostaz.fragment.WallpaperListener;
import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;
import com.torlevia.naxostaz.fragment.state.IconsState;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The launcher activity: the drawer with its sections; icon searches arrive here, and the
 * wallpaper screen reports its loading, saving and downloading here; it shows the licence dialogs.
 */
public final class MainActivity extends DrawerActivity implements WallpaperListener {
    /**
     * Returns a new Handler bound to the main looper, so anything posted to it runs on the UI
     * thread.
     */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** 0: not licensed, Buy opens this app's store page; 1: the check failed, Retry checks again. */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Neither dialog can be dismissed by Back or an outside tap; the only ways out are Exit,
        // which finishes this activity, or the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false)
                .setNegativeButton("Exit", (dialog, which) -> finish());
        // Any id other than 0 falls through to the check-failed dialog.
        if (id == 0) {
            return builder.setTitle("Not licensed").setMessage("This app is not licensed. Please buy it from the store.")
                    .setPositiveButton("Buy", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())))).create();
        }
        return builder.setTitle("Licence check failed").setMessage("The licence could not be checked.")
                .setPositiveButton("Retry", (dialog, which) -> show("License")).create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which sets up the layout and the container that show needs.
        search(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        search(intent);
    }

    private void search(Intent intent) {
        // Other intents, such as a plain launch, leave the icons state untouched.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            IconsState.query = intent.getStringExtra(SearchManager.QUERY);
            // Both fields are set before show, so the icons screen it builds sees the new query.
            IconsState.needsReload = true;
            show("Icons");
        }
    }

    private void spinner(boolean visible) {
        findViewById(R.id.base_progressSpinner).setVisibility(visible ? View.VISIBLE : View.GONE);
        getSupportActionBar().setSubtitle(null);
    }

    @Override
    public void updateProgress(int current, int total) {
        // Integer percentage: current 3 of total 8 gives 300 / 8 = 37%. A total of 0 or less
        // clears the subtitle instead of dividing by zero.
        getSupportActionBar().setSubtitle(total > 0 ? (100 * current / total) + "%" : null);
    }

    @Override
    public void onFileReady(File file) {
        spinner(false);
        Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onImagesSaved(List uris) {
        spinner(false);
        if (uris.isEmpty()) {
            return;
        }
        try {
            WallpaperManager manager = WallpaperManager.getInstance(this);
            manager.suggestDesiredDimensions(WallpaperDimensions.width, WallpaperDimensions.height);
            // Only the first URI is used, and it is decoded from its path at full size.
            manager.setBitmap(BitmapFactory.decodeFile(((Uri) uris.get(0)).getPath()));
            Toast.makeText(this, "Wallpaper applied", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On failure no toast is shown; the exception is handed to com.a.a.d.a.
            com.a.a.d.a(e);
        }
    }

    @Override
    public void onSaveStarted() {
        spinner(true);
    }

    @Override
    public void onDownloadStarted() {
        spinner(true);
    }

    @Override
    public void onTimeout() {
        spinner(false);
        Toast.makeText(this, "Download timed out, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageLoadStarted() {
        spinner(true);
    }

    @Override
    public void onImageLoaded() {
        spinner(false);
    }
}
