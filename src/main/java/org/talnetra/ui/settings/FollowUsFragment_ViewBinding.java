/*
 * Hooks FollowUsFragment's three follow buttons to its click methods through debouncing listeners,
 * and keeps each view so unbind can detach it. No fields of the fragment are written, so unbind
 * only clears listeners and its own references. A second unbind throws.
 */
package org.talnetra.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FollowUsFragment_ViewBinding implements Unbinder {
  private FollowUsFragment target;

  private View facebookView;
  private View twitterView;
  private View instagramView;

  @UiThread
  public FollowUsFragment_ViewBinding(final FollowUsFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id, with the method name in the error text.
    view = Utils.findRequiredView(source, R.id.btn_follow_facebook, "method 'onFacebookClicked'");
    facebookView = view;
    // Repeated clicks that arrive before the first is handled on the UI thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_twitter, "method 'onTwitterClicked'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_instagram, "method 'onInstagramClicked'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners, so a repeated call is caught by the check above.
    this.target = null;

    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
  }
}
