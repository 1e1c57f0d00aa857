// Stand-in for com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager (not served).
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * ViewPager whose pages shrink as they leave the centre, and which cycles: swiping past the last
 * page brings the first, and swiping back from the first brings the last.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    private static final float MIN_SCALE = 0.8f;

    private final int touchSlop;
    private float downX;
    private int downItem;

    public HorizontalInfiniteCycleViewPager(Context context) {
        this(context, null);
    }

    public HorizontalInfiniteCycleViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setPageTransformer(false, new ScalePageTransformer());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downItem = getCurrentItem();
                break;
            case MotionEvent.ACTION_UP:
                cycleAtEdge(event.getX() - downX);
                break;
            default:
                break;
        }
        return handled;
    }

    /** A swipe that could not leave the first or last page goes round to the other end. */
    private void cycleAtEdge(float dragX) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() < 2 || getCurrentItem() != downItem) return;
        final int last = adapter.getCount() - 1;
        if (downItem == 0 && dragX > touchSlop) {
            post(() -> setCurrentItem(last, true));
        } else if (downItem == last && dragX < -touchSlop) {
            post(() -> setCurrentItem(0, true));
        }
    }

    private static final class ScalePageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float closeness = 1f - Math.min(1f, Math.abs(position));
            float scale = MIN_SCALE + (1f - MIN_SCALE) * closeness;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
