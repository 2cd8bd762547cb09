/*
 * Stand-in for the display options' builder: a(d_2) copies, field s asks for loading in line,
 * a() builds.
 */
package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class e_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
    public boolean s;

    public e_2 a(d_2 options) {
        builder.cloneFrom(options.options);
        s = options.sync;
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build(), s);
    }
}
