/*
 * Binds the name text and event icon shared by every reserve-list row holder. The two row-type
 * bindings extend this class and call its constructor first, so these fields are set whichever
 * subclass binds. Their unbind methods call this one last.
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

public class ReserveAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private ReserveAdapter.PlayerViewHolder target;

  @UiThread
  public ReserveAdapter$PlayerViewHolder_ViewBinding(ReserveAdapter.PlayerViewHolder target,
      View source) {
    this.target = target;

    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.player_event, "field 'event'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveAdapter.PlayerViewHolder target = this.target;
    // A repeated unbind fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerName = null;
    target.event = null;
  }
}
