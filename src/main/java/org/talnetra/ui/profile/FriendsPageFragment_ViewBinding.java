/*
 * Binds FriendsPageFragment's RecyclerView after BaseFragment_ViewBinding has bound the base
 * class's views. Unbinding runs in reverse: this class's field is cleared first, then super.unbind
 * runs. A second unbind throws IllegalStateException because target is already null.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FriendsPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FriendsPageFragment target;

  @UiThread
  public FriendsPageFragment_ViewBinding(FriendsPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFriends = null;

    super.unbind();
  }
}
