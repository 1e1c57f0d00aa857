/*
 * Wires the base formation tile's name, points, event icon and points background fields to views
 * found by id under a given root view, and clears them again on unbind; the avatar and shirt
 * bindings build on it.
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

public class FormationAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private FormationAdapter.PlayerViewHolder target;

  @UiThread
  public FormationAdapter$PlayerViewHolder_ViewBinding(FormationAdapter.PlayerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so the tile layouts must contain all four views.
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.player_points, "field 'points'", TextView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.player_event, "field 'event'", CircleImageView.class);
    target.pointsBg = Utils.findRequiredViewAsType(source, R.id.player_p, "field 'pointsBg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationAdapter.PlayerViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerName = null;
    target.points = null;
    target.event = null;
    target.pointsBg = null;
  }
}
