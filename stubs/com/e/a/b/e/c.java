/*
 * Stand-in for the image loader's target with no view.
 */
package com.e.a.b.e;

import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

public final class c extends NonViewAware {
    public c(String uri, com.e.a.b.a.f size, com.e.a.b.a.i scaleType) {
        super(uri, size, scaleType.type);
    }
}
