/*
 * Stand-in for the support library's ViewPager: shows the current page of its adapter and moves
 * to the next or previous page on a horizontal fling.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final GestureDetector flings;
    private PagerAdapter adapter;
    private Object page;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(velocityX < 0 ? current + 1 : current - 1);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void setAdapter(PagerAdapter adapter) {
        removePage();
        this.adapter = adapter;
        current = 0;
        addPage();
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; the support ViewPager clamps them to the first or
        // last page.
        if (adapter != null && item >= 0 && item < adapter.getCount() && item != current) {
            removePage();
            current = item;
            addPage();
        }
    }

    private void removePage() {
        if (page != null) {
            adapter.destroyItem(this, current, page);
            adapter.finishUpdate(this);
            page = null;
        }
    }

    private void addPage() {
        if (adapter != null && adapter.getCount() > 0) {
            // Only the current page exists here; the support ViewPager also keeps adjacent pages.
            page = adapter.instantiateItem(this, current);
            adapter.finishUpdate(this);
        }
    }
}
