package org.talnetra.ui.util.viewstate;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps the content declared inside it in the layout and switches between that content and an
 * error or empty view inflated from the layouts set on it. The content shows until another state
 * is chosen.
 */
public class ViewStateWrapper extends FrameLayout {
    private View errorView;
    private View emptyView;

    public ViewStateWrapper(Context context) {
        super(context);
    }

    public ViewStateWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewStateWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this wrapper at once, hidden, so its views can be looked up right
     * after. A view set earlier is replaced.
     */
    public void setErrorView(@LayoutRes int layoutRes) {
        errorView = replaceStateView(errorView, layoutRes);
    }

    public void setEmptyView(@LayoutRes int layoutRes) {
        emptyView = replaceStateView(emptyView, layoutRes);
    }

    public void showContent() {
        showOnly(null);
    }

    public void showEmpty() {
        showOnly(emptyView);
    }

    public void showError() {
        showOnly(errorView);
    }

    private View replaceStateView(View oldView, @LayoutRes int layoutRes) {
        if (oldView != null) {
            removeView(oldView);
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    /**
     * Shows the given state view and hides the other one and the content; null shows the content.
     */
    private void showOnly(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == errorView || child == emptyView;
            boolean visible = stateView == null ? !isStateView : child == stateView;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
