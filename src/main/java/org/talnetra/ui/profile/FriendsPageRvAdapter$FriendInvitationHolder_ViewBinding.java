/*
 * Extends the holder binding with the invitation row's accept and refuse text views, after the
 * parent has bound name, surname and avatar from the same item view. Both ids must exist in the
 * layout or findRequiredViewAsType throws. unbind clears these two fields and then lets the parent
 * clear its own.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;

public class FriendsPageRvAdapter$FriendInvitationHolder_ViewBinding extends FriendsPageRvAdapter$FriendViewHolder_ViewBinding {
  private FriendsPageRvAdapter.FriendInvitationHolder target;

  @UiThread
  public FriendsPageRvAdapter$FriendInvitationHolder_ViewBinding(FriendsPageRvAdapter.FriendInvitationHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept_invitation, "field 'tvAccept'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse_invitation, "field 'tvRefuse'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsPageRvAdapter.FriendInvitationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccept = null;
    target.tvRefuse = null;

    super.unbind();
  }
}
