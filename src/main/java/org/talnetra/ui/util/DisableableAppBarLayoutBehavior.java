/*
 * App bar behavior that can be switched off. While enabled is false, nested scrolls are refused
 * and the bar cannot be dragged, so it stays where it is. Both constructors install the drag
 * callback, which reads the flag at each drag, so setEnabled takes effect without reinstalling
 * anything.
 */
package org.talnetra.ui.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private boolean enabled = true;

    public DisableableAppBarLayoutBehavior() {
        super();
        setupDragCallback();
    }

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDragCallback();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // When disabled, the parent is never consulted, so the app bar does not take part in the
        // scroll.
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void setupDragCallback() {
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return enabled;
            }
        });
    }
}
