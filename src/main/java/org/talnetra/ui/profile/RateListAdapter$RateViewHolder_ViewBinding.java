/*
 * Binds the six views of a rate list row to RateViewHolder's fields by id, and nulls them again on
 * unbind. Each lookup is required and typed, so a row layout that lacks one of the ids or uses
 * another view type fails when RateViewHolder's constructor calls ButterKnife.bind. A second
 * unbind throws IllegalStateException because the first one clears the target reference.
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

public class RateListAdapter$RateViewHolder_ViewBinding implements Unbinder {
  private RateListAdapter.RateViewHolder target;

  @UiThread
  public RateListAdapter$RateViewHolder_ViewBinding(RateListAdapter.RateViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'name'", TextView.class);
    target.rateIcon = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rateIcon'", ImageView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rate'", TextView.class);
    target.teams = Utils.findRequiredViewAsType(source, R.id.teams, "field 'teams'", TextView.class);
    target.dateAndLeague = Utils.findRequiredViewAsType(source, R.id.date_league, "field 'dateAndLeague'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateListAdapter.RateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.rateIcon = null;
    target.rate = null;
    target.teams = null;
    target.dateAndLeague = null;
  }
}
