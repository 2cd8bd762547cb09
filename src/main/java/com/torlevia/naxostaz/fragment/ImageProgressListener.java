package com.torlevia.naxostaz.fragment;

import com.e.a.b.f.b;

/**
 * Forwards image loading progress as current and total to the fragment's listener.
 */
final class ImageProgressListener implements b {
    final WallpaperFragment fragment;
    
    ImageProgressListener(final WallpaperFragment fragmentIn)
    {
        fragment = fragmentIn;
    }

    @Override
    public final void a(final int current, final int total) {
        if (fragment.listener != null) {
            fragment.listener.updateProgress(current, total);
        }
    }
}
