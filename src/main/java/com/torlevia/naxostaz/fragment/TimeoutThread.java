/*
 * Waits up to ten seconds for a DownloadTask to finish; if the wait fails, it cancels the task and
 * posts TimeoutRunnable to the UI thread.
 */
package com.torlevia.naxostaz.fragment;

import java.util.concurrent.TimeUnit;

final class TimeoutThread extends Thread {
    final WallpaperFragment fragment;
    final DownloadTask downloadTask;
    TimeoutThread(final WallpaperFragment fragmentIn, final DownloadTask downloadTaskIn)
    {
        fragment = fragmentIn;
        downloadTask = downloadTaskIn;
    }

    @Override
    public final void run() {
        try {
            downloadTask.get(10L, TimeUnit.SECONDS);
        }
        catch (Exception e) {
            downloadTask.cancel(true);
            fragment.getActivity().runOnUiThread(new TimeoutRunnable(this));
        }
    }
}
