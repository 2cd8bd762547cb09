/*
 * Runs on the UI thread after TimeoutThread gives up on a download, and tells the fragment's
 * listener about the timeout if one is set.
 */
package com.torlevia.naxostaz.fragment;

import android.annotation.SuppressLint;

final class TimeoutRunnable implements Runnable {
    final TimeoutThread thread;  
    
    TimeoutRunnable(final TimeoutThread threadIn)
    {
        thread = threadIn;
    }

    @SuppressLint({"ShowToast"})
    @Override
    public final void run() {
        if (thread.fragment.listener != null) {
            thread.fragment.listener.onTimeout();
        }
    }
}
