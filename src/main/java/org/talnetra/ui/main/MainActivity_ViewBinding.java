/*
 * ButterKnife binding for MainActivity, created when onCreate calls ButterKnife.bind(this): it
 * finds the avatar view in the window's decor view and routes its clicks to onAvatarClicked, and
 * unbind detaches that listener again.
 */
package org.talnetra.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View avatarView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        avatarView = Utils.findRequiredView(source, R.id.civ_avatar, "method 'onAvatarClicked'");
        // The debouncing listener ignores further clicks until the main thread runs its reset, so
        // a fast double tap calls onAvatarClicked once.
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvatarClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
