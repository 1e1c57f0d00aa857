/*
 * Looks up the five TextViews of a goals-ranking row in the given view and assigns them to the
 * holder's fields, then sets those fields back to null on unbind. The constructor fills the
 * holder; unbind may run once, and a second call throws.
 */
package org.talnetra.ui.rankings.goals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class GoalsRankingFlexItem$GoalsRankingViewHolder_ViewBinding implements Unbinder {
  private GoalsRankingFlexItem.GoalsRankingViewHolder target;

  @UiThread
  public GoalsRankingFlexItem$GoalsRankingViewHolder_ViewBinding(GoalsRankingFlexItem.GoalsRankingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from source or
    // the view is not a TextView, so the row layout must contain all five ids.
    target.playerRank = Utils.findRequiredViewAsType(source, R.id.tv_player_rank, "field 'playerRank'", TextView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'playerName'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'teamName'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'country'", TextView.class);
    target.goalsScored = Utils.findRequiredViewAsType(source, R.id.tv_goals_scored, "field 'goalsScored'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalsRankingFlexItem.GoalsRankingViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerRank = null;
    target.playerName = null;
    target.teamName = null;
    target.country = null;
    target.goalsScored = null;
  }
}
