/*
 * Fills the five view fields of a UsersAdapter.InviteViewHolder from a row view when constructed.
 * unbind nulls them again so the holder stops referencing those views. Construction must come
 * before unbind, and unbind works only once.
 */
package org.talnetra.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class UsersAdapter$InviteViewHolder_ViewBinding implements Unbinder {
  private UsersAdapter.InviteViewHolder target;

  @UiThread
  public UsersAdapter$InviteViewHolder_ViewBinding(UsersAdapter.InviteViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view found is not of the
    // requested class, so the row layout must contain all five IDs.
    target.name = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'name'", TextView.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.friend_surname, "field 'surname'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.textBtn = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'textBtn'", TextView.class);
    target.imageBtn = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'imageBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersAdapter.InviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.surname = null;
    target.avatar = null;
    target.textBtn = null;
    target.imageBtn = null;
  }
}
