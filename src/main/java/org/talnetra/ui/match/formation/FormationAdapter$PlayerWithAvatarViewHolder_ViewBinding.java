/*
 * Extends the base tile binding with the avatar image used by photo tiles. The constructor binds
 * the shared fields through super first. unbind clears the avatar and then delegates, so both
 * levels are released.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class FormationAdapter$PlayerWithAvatarViewHolder_ViewBinding extends FormationAdapter$PlayerViewHolder_ViewBinding {
  private FormationAdapter.PlayerWithAvatarViewHolder target;

  @UiThread
  public FormationAdapter$PlayerWithAvatarViewHolder_ViewBinding(FormationAdapter.PlayerWithAvatarViewHolder target,
      View source) {
    super(target, source);
    // This class keeps its own reference because the parent's target is private, and unbind here
    // must null the avatar field.
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.player_avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    FormationAdapter.PlayerWithAvatarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;

    super.unbind();
  }
}
