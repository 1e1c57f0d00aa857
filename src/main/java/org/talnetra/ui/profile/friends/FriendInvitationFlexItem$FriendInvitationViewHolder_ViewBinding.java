/*
 * Binds the accept and refuse text views of FriendInvitationViewHolder on top of the name, surname
 * and avatar views that the super constructor binds. Each lookup throws if that id is missing from
 * the source view, so the row layout must hold all five views.
 */
package org.talnetra.ui.profile.friends;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;

public class FriendInvitationFlexItem$FriendInvitationViewHolder_ViewBinding extends FriendViewHolder_ViewBinding {
  private FriendInvitationFlexItem.FriendInvitationViewHolder target;

  @UiThread
  public FriendInvitationFlexItem$FriendInvitationViewHolder_ViewBinding(FriendInvitationFlexItem.FriendInvitationViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept_invitation, "field 'tvAccept'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse_invitation, "field 'tvRefuse'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears this class's two fields first, then lets super.unbind clear the rest; a second unbind
    // throws before touching anything.
    FriendInvitationFlexItem.FriendInvitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccept = null;
    target.tvRefuse = null;

    super.unbind();
  }
}
