/*
 * Builds the title views for MainToolbar's TextSwitcher. Each is a GradientTextView with the
 * ToolbarTitle style and a bold Roboto Slab font, and it is stored in the toolbar's
 * toolbarTitleView.
 */
package org.talnetra.ui.main;

import android.view.View;
import android.widget.ViewSwitcher;

import org.talnetra.R;
import org.talnetra.ui.util.GradientTextView;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

final class ToolbarTitleViewFactory implements ViewSwitcher.ViewFactory {
    private final MainToolbar toolbar;

    private ToolbarTitleViewFactory(MainToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ViewSwitcher.ViewFactory create(MainToolbar toolbar) {
        return new ToolbarTitleViewFactory(toolbar);
    }

    @Override
    public View makeView() {
        // This field is overwritten on every call, so it holds only the most recently built view.
        this.toolbar.toolbarTitleView = new GradientTextView(this.toolbar.context);
        this.toolbar.toolbarTitleView.setTextAppearance(this.toolbar.context, R.style.ToolbarTitle);
        CalligraphyUtils.applyFontToTextView(this.toolbar.context, this.toolbar.toolbarTitleView, "fonts/RobotoSlab-Bold.ttf");
        return this.toolbar.toolbarTitleView;
    }
}
