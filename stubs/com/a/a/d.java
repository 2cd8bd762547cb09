/*
 * Stand-in for the crash-report service. Plain stand-in: a caught exception is written to the log.
 */
package com.a.a;

import android.util.Log;

public final class d {
    public static void a(Throwable throwable) {
        Log.e("CrashReport", "Caught exception", throwable);
    }
}
