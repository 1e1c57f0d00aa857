/*
 * Watches the app bar's scroll offset and, at the two end positions, records in MainToolbar
 * whether the bar is collapsed and turns its drag behavior on or off according to
 * expansionEnabled.
 */
package org.talnetra.ui.main;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

import org.talnetra.ui.util.DisableableAppBarLayoutBehavior;

final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final MainToolbar toolbar;

    private ToolbarOffsetListener(MainToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static AppBarLayout.OnOffsetChangedListener create(MainToolbar toolbar) {
        return new ToolbarOffsetListener(toolbar);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxOffset = this.toolbar.appBarLayout.getTotalScrollRange();
        float offsetAlpha = ((float) Math.abs(offset)) / ((float) maxOffset);
        // Acts only at the ends: at 1, full collapse, always; at 0, full expansion, only while
        // expansion is enabled. For example, a range of 300 and an offset of -300 give 1, so
        // collapsed becomes true. The cast requires the bar's behavior to be a
        // DisableableAppBarLayoutBehavior.
        if ((offsetAlpha == 0.0f && this.toolbar.expansionEnabled) || offsetAlpha == 1.0f) {
            this.toolbar.collapsed = offsetAlpha == 1.0f;
            ((DisableableAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) this.toolbar.appBarLayout.getLayoutParams()).getBehavior()).setEnabled(this.toolbar.expansionEnabled);
        }
    }
}
