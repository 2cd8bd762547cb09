/*
 * Lets the user pick one of the wallpapers named in a string array and previews it through the
 * image loader. Apply and Save start background work that reports to the host activity through
 * WallpaperListener. Each pick builds a Wallpaper whose address is a drawable resource id. Apply
 * waits for scaledBitmap; Save waits for a chosen wallpaper.
 */
package com.torlevia.naxostaz.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.core.wallpaper.Wallpaper;

import java.io.File;

/**
 * Lists the bundled wallpapers and previews the chosen one; Apply saves it for setting as the
 * wallpaper, Save writes it at full size to the Pictures folder.
 */
public final class WallpaperFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * These fields are package-private, so other classes in this package can reach them. Within
     * this class, only listener, saveDir, wallpaper and context are assigned, and scaledBitmap is
     * only read.
     */
    WallpaperListener listener;
    File saveDir;
    Wallpaper wallpaper;
    int wallWidth;
    int wallHeight;
    Context context;
    Bitmap scaledBitmap;
    Bitmap loadedBitmap;
    private String[] names;

    static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The final true asks for filtering while scaling, which smooths the result.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement WallpaperListener, or this cast throws ClassCastException on
        // attach.
        listener = (WallpaperListener) activity;
        context = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a wallpapers screen view on every resume, not just once.
        ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "wallpapers").build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle("Wallpapers");
        // The app-named subfolder of Pictures. Only its path is built here; no directory is
        // created.
        saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        names = getResources().getStringArray(R.array.wallpapers);
        ListView list = (ListView) getView().findViewById(R.id.wallpaper_list);
        list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
        getView().findViewById(R.id.wallpaper_apply).setOnClickListener(this);
        getView().findViewById(R.id.wallpaper_save).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        wallpaper = new Wallpaper(names[position], "drawable://" + getResources().getIdentifier(names[position], "drawable", getActivity().getPackageName()));
        ThemeApp.getImageLoader().displayImage(wallpaper.url, (ImageView) getView().findViewById(R.id.wallpaper_preview), null,
                new WallpaperImageListener(this), new ImageProgressListener(this));
    }

    @Override
    public void onClick(View view) {
        // Apply does nothing until a scaled bitmap exists, and Save does nothing until a wallpaper
        // has been picked.
        if (view.getId() == R.id.wallpaper_apply && scaledBitmap != null) {
            new SaveBitmapTask(this).execute();
        } else if (view.getId() == R.id.wallpaper_save && wallpaper != null) {
            DownloadTask task = new DownloadTask(this);
            task.execute();
            // The timeout thread is given the task that was just started.
            new TimeoutThread(this, task).start();
        }
    }
}
