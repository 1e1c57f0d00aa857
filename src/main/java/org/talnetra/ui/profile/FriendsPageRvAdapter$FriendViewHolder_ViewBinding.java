/*
 * Binds the name, surname and avatar views of a friend row holder and releases them in unbind.
 * Each lookup throws if the id is missing from the row view or has the wrong type. The target
 * reference also acts as a once-only guard: unbind nulls it, so a second call throws
 * IllegalStateException. Subclasses must call super.unbind, as CallSuper requires.
 */
package org.talnetra.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class FriendsPageRvAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private FriendsPageRvAdapter.FriendViewHolder target;

  @UiThread
  public FriendsPageRvAdapter$FriendViewHolder_ViewBinding(FriendsPageRvAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvName'", TextView.class);
    target.tvSurname = Utils.findRequiredViewAsType(source, R.id.tv_friend_surname, "field 'tvSurname'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    FriendsPageRvAdapter.FriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSurname = null;
    target.civAvatar = null;
  }
}
