/*
 * Follows the same pattern as the score-row binding, but for rows without a score. After the
 * parent binds the six shared text views, it binds the two score selectors. unbind clears those
 * two selectors before delegating to the parent's unbind.
 */
package org.talnetra.ui.matches;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.match.ScoreSelectorView;

public class MatchesPageAdapter$MatchWithoutScoreViewHolder_ViewBinding extends MatchesPageAdapter$MatchViewHolder_ViewBinding {
  private MatchesPageAdapter.MatchWithoutScoreViewHolder target;

  @UiThread
  public MatchesPageAdapter$MatchWithoutScoreViewHolder_ViewBinding(MatchesPageAdapter.MatchWithoutScoreViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Both selector ids must be present in the row layout, or binding throws while the holder is
    // being created.
    target.firstTeamSelector = Utils.findRequiredViewAsType(source, R.id.first_team_score_selector, "field 'firstTeamSelector'", ScoreSelectorView.class);
    target.secondTeamSelector = Utils.findRequiredViewAsType(source, R.id.second_team_score_selector, "field 'secondTeamSelector'", ScoreSelectorView.class);
  }

  @Override
  public void unbind() {
    MatchesPageAdapter.MatchWithoutScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind throws at the check above, before the
    // parent is reached.
    this.target = null;

    target.firstTeamSelector = null;
    target.secondTeamSelector = null;

    super.unbind();
  }
}
