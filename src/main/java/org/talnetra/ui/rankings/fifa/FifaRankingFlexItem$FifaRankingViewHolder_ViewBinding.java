/*
 * Looks up the rank, country name and points text views of a FifaRankingViewHolder by id, and sets
 * them back to null on unbind.
 */
package org.talnetra.ui.rankings.fifa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FifaRankingFlexItem$FifaRankingViewHolder_ViewBinding implements Unbinder {
  private FifaRankingFlexItem.FifaRankingViewHolder target;

  @UiThread
  public FifaRankingFlexItem$FifaRankingViewHolder_ViewBinding(FifaRankingFlexItem.FifaRankingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or the view is not a TextView. A
    // layout change that drops one therefore fails at bind time, not later when text is set.
    target.rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rank'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'countryName'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'points'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FifaRankingFlexItem.FifaRankingViewHolder target = this.target;
    // target is cleared before the fields, so unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.countryName = null;
    target.points = null;
  }
}
