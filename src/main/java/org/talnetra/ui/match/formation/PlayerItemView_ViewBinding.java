/*
 * Binds PlayerItemView's avatar and name fields to its child views, and clears them again on
 * unbind.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class PlayerItemView_ViewBinding implements Unbinder {
  private PlayerItemView target;

  @UiThread
  public PlayerItemView_ViewBinding(PlayerItemView target) {
    this(target, target);
  }

  @UiThread
  public PlayerItemView_ViewBinding(PlayerItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.player_avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerItemView target = this.target;
    // Calling unbind twice throws. After a successful call the view's fields are null and must not
    // be used until they are bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
