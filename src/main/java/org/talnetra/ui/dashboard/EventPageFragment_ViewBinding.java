/*
 * Binds the event page fragment's two team names, two team logos, score, stage, location, date,
 * time and match time views into its fields when constructed with the inflated root, and clears
 * them again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the
 * id is absent or the view has another type, naming the field in its message. An instance can be
 * unbound once: the stored target is nulled first, so a second call throws IllegalStateException.
 */
package org.talnetra.ui.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class EventPageFragment_ViewBinding implements Unbinder {
  private EventPageFragment target;

  @UiThread
  public EventPageFragment_ViewBinding(EventPageFragment target, View source) {
    this.target = target;

    // The quoted description is only used in the error message when this view is missing or not a
    // TextView.
    target.tvFirstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'tvFirstTeamName'", TextView.class);
    target.tvSecondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'tvSecondTeamName'", TextView.class);
    target.ivFirstTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_first_team_logo, "field 'ivFirstTeamLogo'", ImageView.class);
    target.ivSecondTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_second_team_logo, "field 'ivSecondTeamLogo'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_event_score, "field 'tvScore'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields is what lets a repeated unbind be caught by
    // the check above.
    this.target = null;

    target.tvFirstTeamName = null;
    target.tvSecondTeamName = null;
    target.ivFirstTeamLogo = null;
    target.ivSecondTeamLogo = null;
    target.tvScore = null;
    target.stage = null;
    target.location = null;
    target.date = null;
    target.time = null;
    target.matchTime = null;
  }
}
