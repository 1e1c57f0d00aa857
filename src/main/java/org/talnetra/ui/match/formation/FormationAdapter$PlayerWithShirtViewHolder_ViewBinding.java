/*
 * Extends the base tile binding for shirt-number tiles, wiring the number text and the border
 * image after super has bound the four shared fields.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;

public class FormationAdapter$PlayerWithShirtViewHolder_ViewBinding extends FormationAdapter$PlayerViewHolder_ViewBinding {
  private FormationAdapter.PlayerWithShirtViewHolder target;

  @UiThread
  public FormationAdapter$PlayerWithShirtViewHolder_ViewBinding(FormationAdapter.PlayerWithShirtViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'number'", TextView.class);
    target.playerBorder = Utils.findRequiredViewAsType(source, R.id.player_avatar_bg, "field 'playerBorder'", ImageView.class);
  }

  @Override
  public void unbind() {
    FormationAdapter.PlayerWithShirtViewHolder target = this.target;
    // Each level guards only its own target copy; super.unbind then runs the same check on the
    // parent's copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.playerBorder = null;

    super.unbind();
  }
}
