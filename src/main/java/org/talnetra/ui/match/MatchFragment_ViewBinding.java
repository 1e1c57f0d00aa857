/*
 * ButterKnife binding that fills MatchFragment's thirteen view fields from the inflated layout and
 * sets them to null again on unbind. Every lookup is required, so a missing id, or a view of the
 * wrong type, throws during construction. The layout therefore has to contain each of these ids.
 */
package org.talnetra.ui.match;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchFragment target;

  @UiThread
  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    // The superclass binding runs first, so BaseFragment's own bindings are in place before these
    // fields are set.
    super(target, source);

    this.target = target;

    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'firstTeamName'", TextView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'secondTeamName'", TextView.class);
    target.ssvFirstTeam = Utils.findRequiredViewAsType(source, R.id.ssv_first_team, "field 'ssvFirstTeam'", ScoreSelectorView.class);
    target.ssvSecondTeam = Utils.findRequiredViewAsType(source, R.id.ssv_second_team, "field 'ssvSecondTeam'", ScoreSelectorView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
    // This field is a plain View, so it is looked up without a type check, unlike the other
    // fields.
    target.bottomSheetComments = Utils.findRequiredView(source, R.id.bottom_sheet_match, "field 'bottomSheetComments'");
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
    target.matchItemDetails = Utils.findRequiredViewAsType(source, R.id.match_item_details, "field 'matchItemDetails'", ConstraintLayout.class);
    target.matchTabs = Utils.findRequiredViewAsType(source, R.id.match_tabs, "field 'matchTabs'", TabLayout.class);
    target.matchViewPager = Utils.findRequiredViewAsType(source, R.id.match_view_pager, "field 'matchViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    // Unbinding twice throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTeamName = null;
    target.secondTeamName = null;
    target.ssvFirstTeam = null;
    target.ssvSecondTeam = null;
    target.stage = null;
    target.location = null;
    target.date = null;
    target.time = null;
    // After this, getBottomSheetComments returns null, so the comments child fragment must not
    // read it once the parent's views are unbound.
    target.bottomSheetComments = null;
    target.matchTime = null;
    target.matchItemDetails = null;
    target.matchTabs = null;
    target.matchViewPager = null;

    // The superclass clears its own bindings last, after this class has set its fields to null.
    super.unbind();
  }
}
