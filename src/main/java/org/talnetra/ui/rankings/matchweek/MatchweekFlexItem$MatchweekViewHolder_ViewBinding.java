/*
 * Fills the six views of a match row holder by id: two team names, two crests and two goal counts.
 * unbind later sets all six back to null. The constructor must get the holder's inflated item view
 * as source. unbind works once, because it drops its own target reference before clearing the
 * fields.
 */
package org.talnetra.ui.rankings.matchweek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MatchweekFlexItem$MatchweekViewHolder_ViewBinding implements Unbinder {
  private MatchweekFlexItem.MatchweekViewHolder target;

  @UiThread
  public MatchweekFlexItem$MatchweekViewHolder_ViewBinding(MatchweekFlexItem.MatchweekViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // is not of the stated type.
    target.tvHomeTeamName = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name, "field 'tvHomeTeamName'", TextView.class);
    target.tvAwayTeamName = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name, "field 'tvAwayTeamName'", TextView.class);
    target.ivHomeTeamCrest = Utils.findRequiredViewAsType(source, R.id.iv_home_team_crest, "field 'ivHomeTeamCrest'", ImageView.class);
    target.ivAwayTeamCrest = Utils.findRequiredViewAsType(source, R.id.iv_away_team_crest, "field 'ivAwayTeamCrest'", ImageView.class);
    target.tvHomeTeamGoals = Utils.findRequiredViewAsType(source, R.id.tv_home_team_goals, "field 'tvHomeTeamGoals'", TextView.class);
    target.tvAwayTeamGoals = Utils.findRequiredViewAsType(source, R.id.tv_away_team_goals, "field 'tvAwayTeamGoals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchweekFlexItem.MatchweekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here is what makes a repeated unbind throw IllegalStateException at the
    // check above.
    this.target = null;

    target.tvHomeTeamName = null;
    target.tvAwayTeamName = null;
    target.ivHomeTeamCrest = null;
    target.ivAwayTeamCrest = null;
    target.tvHomeTeamGoals = null;
    target.tvAwayTeamGoals = null;
  }
}
