/*
 * Stand-in for the view-animation library's composer: plays the technique on a view with the
 * platform animators. SlideInUp slides the view up from below while it fades in.
 */
package com.daimajia.a.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class d_2 {
    /** Duration in milliseconds. */
    public long c = 1000L;

    public void a(View view) {
        float below = view.getResources().getDisplayMetrics().heightPixels / 4f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", below, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(c);
        set.start();
    }
}
