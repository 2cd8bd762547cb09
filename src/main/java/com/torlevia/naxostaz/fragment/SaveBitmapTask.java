/*
 * Writes the fragment's scaled wallpaper to a JPEG in the save directory on a background thread
 * and hands the listener two file URIs: onSaveStarted before the work, onImagesSaved after it. It
 * also records the chosen wallpaper size in WallpaperDimensions. The bitmap and size come from
 * WallpaperImageListener, so this task depends on that load having finished.
 */
package com.torlevia.naxostaz.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torlevia.naxostaz.core.wallpaper.WallpaperDimensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class SaveBitmapTask extends AsyncTask {
    final WallpaperFragment fragment;
    
    SaveBitmapTask(final WallpaperFragment fragmentIn)
    {
        fragment = fragmentIn;
    }

    @Override
    protected final Object doInBackground(final Object[] params) {
        return this.saveBitmap();
    }

    @Override
    protected final void onPostExecute(final Object objectResult) {
        List<Uri> uriList = (List<Uri>)objectResult;
        if (fragment.listener != null) {
            fragment.listener.onImagesSaved(uriList);
        }
    }

    @Override
    protected final void onPreExecute() {
        if (fragment.listener != null) {
            fragment.listener.onSaveStarted();
        }
    }
    
    private List saveBitmap() {
        // Index 0 holds the plain file and index 1 the "_crop" file; an empty list means the write
        // failed.
        final List<Uri> uriList = new ArrayList<Uri>();
        OutputStream outputStream;
        try {
            if (!fragment.saveDir.exists()) {
                fragment.saveDir.mkdirs();
            }
            final File fileNormal = new File(fragment.saveDir, fragment.wallpaper.name + ".jpg");
            final File fileCrop = new File(fragment.saveDir, fragment.wallpaper.name + "_crop.jpg");
            // The crop file is deleted only when the plain file already exists.
            if (fileNormal.exists()) {
                fileNormal.delete();
                fileCrop.delete();
            }
            outputStream = new FileOutputStream(fileNormal);
            // Only the plain file is written here; the crop path is returned, but this method
            // saves nothing to it.
            fragment.scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            final Uri fileNormalUri = Uri.parse("file://" + fileNormal.toString());
            final Uri fileCropUri = Uri.parse("file://" + fileCrop.toString());
            uriList.add(0, fileNormalUri);
            uriList.add(1, fileCropUri);
            // These static fields are set only on success, so after a failure they keep their
            // earlier values.
            WallpaperDimensions.height = fragment.wallHeight;
            WallpaperDimensions.width = fragment.wallWidth;
        }
        catch (IOException exception) {
            // On IOException the list stays empty; the toast is shown on the UI thread.
            fragment.getActivity().runOnUiThread(() -> Toast.makeText(fragment.context, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show());
            exception.printStackTrace();
            com.a.a.d.a(exception);
        }
        return uriList;
    }
}
