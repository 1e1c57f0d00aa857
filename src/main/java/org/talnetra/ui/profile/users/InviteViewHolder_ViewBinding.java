/*
 * Copies the five views of a user row into InviteViewHolder's fields and clears them on unbind. It
 * is reached through ButterKnife.bind in the constructors of the holder's subclasses.
 */
package org.talnetra.ui.profile.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class InviteViewHolder_ViewBinding implements Unbinder {
  private InviteViewHolder target;

  @UiThread
  public InviteViewHolder_ViewBinding(InviteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another class; the
    // quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'name'", TextView.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.friend_surname, "field 'surname'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.textBtn = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'textBtn'", TextView.class);
    target.imageBtn = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'imageBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder clears its holder only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.surname = null;
    target.avatar = null;
    target.textBtn = null;
    target.imageBtn = null;
  }
}
