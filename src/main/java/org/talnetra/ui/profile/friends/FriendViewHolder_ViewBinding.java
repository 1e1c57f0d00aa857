/*
 * Looks up the name, surname and avatar views in the source view and stores them in a
 * FriendViewHolder; unbind clears them again. A missing id or a wrong view type makes the
 * constructor throw.
 */
package org.talnetra.ui.profile.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class FriendViewHolder_ViewBinding implements Unbinder {
  private FriendViewHolder target;

  @UiThread
  public FriendViewHolder_ViewBinding(FriendViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvName'", TextView.class);
    target.tvSurname = Utils.findRequiredViewAsType(source, R.id.tv_friend_surname, "field 'tvSurname'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
  }

  /**
   * Subclasses that add fields must call this after clearing their own.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendViewHolder target = this.target;
    // Guards against a second unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSurname = null;
    target.civAvatar = null;
  }
}
