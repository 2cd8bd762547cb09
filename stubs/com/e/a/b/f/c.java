/*
 * Stand-in for the image loader's listener: a() started, b() failed or cancelled, a(Bitmap) done.
 */
package com.e.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public abstract class c implements ImageLoadingListener {
    public void a() {
    }

    public void b() {
    }

    public void a(Bitmap bitmap) {
    }

    @Override
    public final void onLoadingStarted(String uri, View view) {
        a();
    }

    @Override
    public final void onLoadingFailed(String uri, View view, FailReason reason) {
        b();
    }

    @Override
    public final void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        a(bitmap);
    }

    @Override
    public final void onLoadingCancelled(String uri, View view) {
        b();
    }
}
