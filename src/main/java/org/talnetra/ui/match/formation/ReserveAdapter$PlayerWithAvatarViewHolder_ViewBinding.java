/*
 * Adds the avatar lookup for reserve rows that use the avatar layout, on top of the inherited name
 * and event bindings.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class ReserveAdapter$PlayerWithAvatarViewHolder_ViewBinding extends ReserveAdapter$PlayerViewHolder_ViewBinding {
  private ReserveAdapter.PlayerWithAvatarViewHolder target;

  @UiThread
  public ReserveAdapter$PlayerWithAvatarViewHolder_ViewBinding(ReserveAdapter.PlayerWithAvatarViewHolder target,
      View source) {
    // The parent constructor binds playerName and event first; this class keeps its own target
    // field, typed to the subclass, for the avatar.
    super(target, source);

    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.player_avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ReserveAdapter.PlayerWithAvatarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;

    super.unbind();
  }
}
