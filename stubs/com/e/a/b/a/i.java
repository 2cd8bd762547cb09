/*
 * Stand-in for the image loader's scale types: a fits inside, b crops.
 */
package com.e.a.b.a;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public enum i {
    a(ViewScaleType.FIT_INSIDE), b(ViewScaleType.CROP);

    public final ViewScaleType type;

    i(ViewScaleType type) {
        this.type = type;
    }
}
