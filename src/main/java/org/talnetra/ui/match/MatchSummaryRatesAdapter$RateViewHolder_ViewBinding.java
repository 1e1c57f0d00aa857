/*
 * Binds the six views of one rate row to a RateViewHolder by id and sets them back to null in
 * unbind. The holder field serves both as the target and as the flag showing that unbind has not
 * yet run.
 */
package org.talnetra.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class MatchSummaryRatesAdapter$RateViewHolder_ViewBinding implements Unbinder {
  private MatchSummaryRatesAdapter.RateViewHolder holder;

  @UiThread
  public MatchSummaryRatesAdapter$RateViewHolder_ViewBinding(MatchSummaryRatesAdapter.RateViewHolder target,
      View source) {
    this.holder = target;

    // Every lookup is required: a missing id or a view of another type throws while the binding is
    // being constructed.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_rate_item, "field 'constraintLayout'", ConstraintLayout.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.rateImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rateImage'", ImageView.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rateText'", TextView.class);
    target.totalRates = Utils.findRequiredViewAsType(source, R.id.total_rates, "field 'totalRates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSummaryRatesAdapter.RateViewHolder target = this.holder;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.constraintLayout = null;
    target.playerName = null;
    target.avatar = null;
    target.rateImage = null;
    target.rateText = null;
    target.totalRates = null;
  }
}
