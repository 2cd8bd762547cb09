/*
 * Stand-in for the image loader's display options: the library's options and whether a load runs
 * in line.
 */
package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;
    final boolean sync;

    d_2(DisplayImageOptions options, boolean sync) {
        this.options = options;
        this.sync = sync;
    }
}
