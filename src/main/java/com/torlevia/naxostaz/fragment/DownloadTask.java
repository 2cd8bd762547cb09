/*
 * Saves the current wallpaper as a full-size JPEG on a background thread and reports to the
 * fragment's listener: onDownloadStarted before the work, onFileReady with the file after it. The
 * image is fetched through the app's image loader at the wall_max size, written into the
 * fragment's save directory under the wallpaper's name, and the media scanner is then told about
 * it. TimeoutThread waits on this task and cancels it after ten seconds.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class DownloadTask extends AsyncTask {
    final WallpaperFragment fragment;
    
    DownloadTask(final WallpaperFragment fragmentIn)
    {
        fragment = fragmentIn;
    }

    @Override
    protected final Object doInBackground(final Object[] params) {
        return this.downloadImage();
    }

    @Override
    protected final void onPostExecute(final Object objectResult) {
        File fileResult = (File)objectResult;
        // The listener may be null, and then the result is dropped.
        if (fragment.listener != null) {
            fragment.listener.onFileReady(fileResult);
        }
    }

    @Override
    protected final void onPreExecute() {
        if (fragment.listener != null) {
            fragment.listener.onDownloadStarted();
        }
    }
    
    private File downloadImage() {
        // mkdirs also creates missing parent directories; its result is not checked.
        if (!fragment.saveDir.exists()) {
            fragment.saveDir.mkdirs();
        }
        // For example, a wallpaper named "sunset" goes to saveDir/sunset.jpg, replacing any
        // earlier copy.
        final File file = new File(fragment.saveDir, fragment.wallpaper.name + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        // The stream is opened before the image is fetched, so a failed fetch still leaves the
        // file created and possibly empty; try-with-resources closes the stream either way.
        try (final OutputStream outputStream = new FileOutputStream(file)) {
            final ImageSize targetSize = new ImageSize(fragment.getResources().getInteger(R.integer.wall_max_width), fragment.getResources().getInteger(R.integer.wall_max_height));
            // The load runs in line on this background thread, with the loader's default display
            // options.
            final Bitmap loadedBitmap = ThemeApp.getImageLoader().loadImageSync(fragment.wallpaper.url, targetSize);
            // Quality 100 keeps the most detail; a null bitmap from the loader would throw the
            // NullPointerException caught below.
            loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        }
        catch (FileNotFoundException exception) {
            exception.printStackTrace();
            com.a.a.d.a(exception);
        }
        catch (IOException exception2) {
            exception2.printStackTrace();
            com.a.a.d.a(exception2);
        }
        catch (NullPointerException exception3) {
            exception3.printStackTrace();
            com.a.a.d.a(exception3);
        }
        // The media broadcast is sent after any outcome, including failure: for the whole
        // directory up to Jelly Bean, for the saved file from KitKat on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            fragment.context.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + fragment.saveDir.toString())));
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fragment.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        }
        // The same path is returned whether or not the write succeeded.
        return file;
    }
}
