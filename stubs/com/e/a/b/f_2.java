/*
 * Stand-in for the image loader in the shrunk form the app calls; hands the work on to Universal
 * Image Loader, with a loader of its own and the library's default configuration.
 */
package com.e.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public final class f_2 {
    /** The configuration; its field r holds the default display options. */
    public final h_2 b;
    private final ImageLoader loader = new ImageLoader() { };

    public f_2(Context context) {
        b = new h_2(new d_2(DisplayImageOptions.createSimple(), false));
        loader.init(new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(b.r.options).build());
    }

    /** Fails unless the loader is initialised. */
    public void c() {
        if (!loader.isInited()) {
            throw new IllegalStateException("The image loader is not initialised");
        }
    }

    /** Loads into a target with no view; in line on this thread when the options say so. */
    public void a(String uri, com.e.a.b.e.c target, d_2 options, com.e.a.b.f.c listener, com.e.a.b.f.b progress) {
        if (!options.sync) {
            loader.displayImage(uri, target, options.options, listener, progress(progress));
            return;
        }
        listener.onLoadingStarted(uri, null);
        Bitmap bitmap = loader.loadImageSync(uri, new ImageSize(target.getWidth(), target.getHeight()), options.options);
        if (bitmap == null) {
            listener.onLoadingFailed(uri, null, null);
        } else {
            listener.onLoadingComplete(uri, null, bitmap);
        }
    }

    /** Loads and displays into an ImageView. */
    public void a(String uri, ImageView view, d_2 options, com.e.a.b.f.c listener, com.e.a.b.f.b progress) {
        loader.displayImage(uri, view, options.options, listener, progress(progress));
    }

    private static ImageLoadingProgressListener progress(final com.e.a.b.f.b progress) {
        return progress == null ? null : (uri, view, current, total) -> progress.a(current, total);
    }
}
