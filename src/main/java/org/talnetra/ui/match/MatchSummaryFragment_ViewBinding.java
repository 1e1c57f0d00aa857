/*
 * Binds MatchSummaryFragment's twelve view fields by resource id to views inside the given root,
 * after passing the target and the root to the BaseFragment binding, and clears them again in
 * unbind. The fragment reference kept here also records whether unbind has already run.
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

public class MatchSummaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchSummaryFragment fragment;

  @UiThread
  public MatchSummaryFragment_ViewBinding(MatchSummaryFragment target, View source) {
    // The base binding runs first, so its bindings are in place before this class's lookups.
    super(target, source);

    this.fragment = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field description is used in the error message.
    target.ratesTabs = Utils.findRequiredViewAsType(source, R.id.rates_tabs, "field 'ratesTabs'", TabLayout.class);
    target.rates = Utils.findRequiredViewAsType(source, R.id.rv_rates_list, "field 'rates'", RecyclerView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'firstTeamName'", TextView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'secondTeamName'", TextView.class);
    target.ssvFirstTeam = Utils.findRequiredViewAsType(source, R.id.first_team_score_selector, "field 'ssvFirstTeam'", ScoreSelectorView.class);
    target.ssvSecondTeam = Utils.findRequiredViewAsType(source, R.id.second_team_score_selector, "field 'ssvSecondTeam'", ScoreSelectorView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
    target.noRates = Utils.findRequiredViewAsType(source, R.id.no_rates, "field 'noRates'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override 
  public void unbind() {
    MatchSummaryFragment target = this.fragment;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.ratesTabs = null;
    target.rates = null;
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

    // This class's fields are cleared before the base binding releases its own, the reverse of the
    // order used in the constructor.
    super.unbind();
  }
}
