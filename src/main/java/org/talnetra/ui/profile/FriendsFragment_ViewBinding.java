/*
 * Binds FriendsFragment's tab layout and view pager from the inflated root and clears them again
 * on unbind. findRequiredViewAsType throws if either id is missing or refers to a view of another
 * type. Unbind works once: it nulls target, so a second call throws IllegalStateException.
 */
package org.talnetra.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.tbFriends = Utils.findRequiredViewAsType(source, R.id.tl_friends, "field 'tbFriends'", TabLayout.class);
    target.vpFriends = Utils.findRequiredViewAsType(source, R.id.vp_friends, "field 'vpFriends'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    FriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFriends = null;
    target.vpFriends = null;
  }
}
