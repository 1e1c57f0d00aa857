/*
 * Binds the avatar and name views of one active-user row to the holder's fields, and clears them
 * again. The constructor looks up both views by id in the row view and casts them. It fails if
 * either view is missing. unbind() may run only once; afterwards the holder no longer references
 * its views.
 */
package org.talnetra.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class ActiveUsersAdapter$ActiveUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ActiveUsersAdapter.ActiveUserViewHolder target;

  @UiThread
  public ActiveUsersAdapter$ActiveUserViewHolder_ViewBinding(ActiveUsersAdapter.ActiveUserViewHolder target,
      View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_user_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveUsersAdapter.ActiveUserViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
  }
}
