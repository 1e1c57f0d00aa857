/*
 * Binds the match bets screen's views into the fragment's fields and clears them on unbind. It
 * extends the base fragment binding, so the base views are bound first and cleared last. unbind
 * may run only once, and a second call throws.
 */
package org.talnetra.ui.match;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchBetsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchBetsFragment target;

  @UiThread
  public MatchBetsFragment_ViewBinding(MatchBetsFragment target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own views.
    super(target, source);

    this.target = target;

    // Each view is found by id in the source and checked against the expected type. A missing view
    // or a wrong type fails with an error naming the field.
    target.betsTabs = Utils.findRequiredViewAsType(source, R.id.bets_tabs, "field 'betsTabs'", TabLayout.class);
    target.bets = Utils.findRequiredViewAsType(source, R.id.rv_bets_list, "field 'bets'", RecyclerView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'firstTeamName'", TextView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'secondTeamName'", TextView.class);
    // The layout must hold ScoreSelectorView instances at these ids, since the fragment calls
    // their score and logo methods.
    target.ssvFirstTeam = Utils.findRequiredViewAsType(source, R.id.first_team_score_selector, "field 'ssvFirstTeam'", ScoreSelectorView.class);
    target.ssvSecondTeam = Utils.findRequiredViewAsType(source, R.id.second_team_score_selector, "field 'ssvSecondTeam'", ScoreSelectorView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
    target.noRates = Utils.findRequiredViewAsType(source, R.id.no_connected_bets, "field 'noRates'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MatchBetsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first turns a repeated unbind into the exception above.
    this.target = null;

    target.betsTabs = null;
    target.bets = null;
    target.firstTeamName = null;
    target.secondTeamName = null;
    target.ssvFirstTeam = null;
    target.ssvSecondTeam = null;
    target.stage = null;
    target.location = null;
    target.date = null;
    target.time = null;
    target.noRates = null;
    target.progressBar = null;

    // The base fields are cleared only after this class's own fields, reversing the constructor's
    // order.
    super.unbind();
  }
}
