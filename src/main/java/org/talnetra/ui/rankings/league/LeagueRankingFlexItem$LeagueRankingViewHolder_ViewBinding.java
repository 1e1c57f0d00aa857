/*
 * Finds the ten views of a league-table row (nine TextViews and the crest ImageView), assigns them
 * to the holder, and sets them all back to null on unbind. A null target field marks that unbind
 * has already run.
 */
package org.talnetra.ui.rankings.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class LeagueRankingFlexItem$LeagueRankingViewHolder_ViewBinding implements Unbinder {
  private LeagueRankingFlexItem.LeagueRankingViewHolder target;

  @UiThread
  public LeagueRankingFlexItem$LeagueRankingViewHolder_ViewBinding(LeagueRankingFlexItem.LeagueRankingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view has
    // another type, so all ten ids must be present in the row layout.
    target.teamRank = Utils.findRequiredViewAsType(source, R.id.tv_team_rank, "field 'teamRank'", TextView.class);
    // The crest is the only lookup typed as ImageView, so the layout's view for iv_team_crest must
    // be an ImageView or a subclass of it.
    target.teamCrest = Utils.findRequiredViewAsType(source, R.id.iv_team_crest, "field 'teamCrest'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'teamName'", TextView.class);
    target.matchesPlayed = Utils.findRequiredViewAsType(source, R.id.tv_matches_played, "field 'matchesPlayed'", TextView.class);
    target.wins = Utils.findRequiredViewAsType(source, R.id.tv_wins, "field 'wins'", TextView.class);
    target.draws = Utils.findRequiredViewAsType(source, R.id.tv_draws, "field 'draws'", TextView.class);
    target.loses = Utils.findRequiredViewAsType(source, R.id.tv_loses, "field 'loses'", TextView.class);
    target.goalsScored = Utils.findRequiredViewAsType(source, R.id.tv_goals_scored, "field 'goalsScored'", TextView.class);
    target.goalsLost = Utils.findRequiredViewAsType(source, R.id.tv_goals_lost, "field 'goalsLost'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'points'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueRankingFlexItem.LeagueRankingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.teamRank = null;
    target.teamCrest = null;
    target.teamName = null;
    target.matchesPlayed = null;
    target.wins = null;
    target.draws = null;
    target.loses = null;
    target.goalsScored = null;
    target.goalsLost = null;
    target.points = null;
  }
}
