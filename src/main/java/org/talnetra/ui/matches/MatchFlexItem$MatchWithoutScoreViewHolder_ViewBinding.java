/*
 * Binds the views that only the MatchFlexItem row holder has, and clears them again. The
 * constructor first lets the base binding fill the shared fields, then looks up the two score
 * selectors, the live label, the match clock and the subscription icon by id. unbind nulls these
 * fields and then calls the base unbind.
 */
package org.talnetra.ui.matches;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.match.ScoreSelectorView;

public class MatchFlexItem$MatchWithoutScoreViewHolder_ViewBinding extends MatchViewHolder_ViewBinding {
  private MatchFlexItem.MatchWithoutScoreViewHolder target;

  @UiThread
  public MatchFlexItem$MatchWithoutScoreViewHolder_ViewBinding(MatchFlexItem.MatchWithoutScoreViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.firstTeamSelector = Utils.findRequiredViewAsType(source, R.id.first_team_score_selector, "field 'firstTeamSelector'", ScoreSelectorView.class);
    target.secondTeamSelector = Utils.findRequiredViewAsType(source, R.id.second_team_score_selector, "field 'secondTeamSelector'", ScoreSelectorView.class);
    // This sets the holder's own time field, which hides the base class field of the same name;
    // the base binding has already pointed that one at the start-time view.
    target.time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'time'", TextView.class);
    target.isLive = Utils.findRequiredViewAsType(source, R.id.isLive, "field 'isLive'", TextView.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscription, "field 'subscribe'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchFlexItem.MatchWithoutScoreViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTeamSelector = null;
    target.secondTeamSelector = null;
    target.time = null;
    target.isLive = null;
    target.subscribe = null;

    super.unbind();
  }
}
