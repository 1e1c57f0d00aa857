/*
 * Adds the shirt-number lookup for reserve rows that use the shirt layout, on top of the inherited
 * name and event bindings.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;

public class ReserveAdapter$PlayerWithShirtViewHolder_ViewBinding extends ReserveAdapter$PlayerViewHolder_ViewBinding {
  private ReserveAdapter.PlayerWithShirtViewHolder target;

  @UiThread
  public ReserveAdapter$PlayerWithShirtViewHolder_ViewBinding(ReserveAdapter.PlayerWithShirtViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveAdapter.PlayerWithShirtViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each level nulls its own target and fields and then hands over to the parent, whose guard
    // also rejects a second unbind.
    this.target = null;

    target.number = null;

    super.unbind();
  }
}
