/*
 * Stand-in for the status bar tint manager: field b is a view laid over the status bar in the
 * decor view, field a is true when there is a status bar to tint, a() shows the tint.
 */
package com.f.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class a_2 {
    public final boolean a;
    public final View b;

    public a_2(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
        a = height > 0;
        b = new View(activity);
        b.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(b,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void a() {
        if (a) {
            b.setVisibility(View.VISIBLE);
        }
    }
}
