/*
 * Stand-in for the image loader's configuration: field r holds the default display options.
 */
package com.e.a.b;

public final class h_2 {
    public final d_2 r;

    h_2(d_2 defaults) {
        r = defaults;
    }
}
