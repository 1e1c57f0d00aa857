/*
 * Extends the base row binding for rows that show a score. The parent constructor first binds the
 * six shared text views, and then this constructor binds two score selectors and a match time
 * view. unbind clears its own three fields and then hands off to the parent, which clears the six
 * shared fields and its own copy of the target.
 */
package org.talnetra.ui.matches;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.match.ScoreSelectorView;

public class MatchesPageAdapter$MatchWithScoreViewHolder_ViewBinding extends MatchesPageAdapter$MatchViewHolder_ViewBinding {
  private MatchesPageAdapter.MatchWithScoreViewHolder target;

  @UiThread
  public MatchesPageAdapter$MatchWithScoreViewHolder_ViewBinding(MatchesPageAdapter.MatchWithScoreViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.firstTeamSelector = Utils.findRequiredViewAsType(source, R.id.first_team_score_selector, "field 'firstTeamSelector'", ScoreSelectorView.class);
    target.secondTeamSelector = Utils.findRequiredViewAsType(source, R.id.second_team_score_selector, "field 'secondTeamSelector'", ScoreSelectorView.class);
    // target.time here is the time field declared in the score holder, which hides the parent's
    // field of the same name; it is bound to match_time, while the parent binding filled its own
    // time from tv_event_time.
    target.time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchesPageAdapter.MatchWithScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTeamSelector = null;
    target.secondTeamSelector = null;
    target.time = null;

    // This runs last, after this binding's fields are cleared; the parent keeps its own target
    // reference and does its own cleared check.
    super.unbind();
  }
}
