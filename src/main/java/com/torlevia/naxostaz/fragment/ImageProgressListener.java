/*
 * Forwards the image loader's byte progress for the wallpaper to the fragment's listener as
 * current and total counts, and drops updates while no listener is set.
 */
package com.torlevia.naxostaz.fragment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class ImageProgressListener implements ImageLoadingProgressListener {
    final WallpaperFragment fragment;
    
    ImageProgressListener(final WallpaperFragment fragmentIn)
    {
        fragment = fragmentIn;
    }

    @Override
    public final void onProgressUpdate(final String imageUri, final View view, final int current, final int total) {
        if (fragment.listener != null) {
            fragment.listener.updateProgress(current, total);
        }
    }
}
