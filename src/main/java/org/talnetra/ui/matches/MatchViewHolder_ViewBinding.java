/*
 * Binds MatchViewHolder's seven views by id and clears them again. Each lookup throws an exception
 * naming the field if the layout lacks that id or holds a view of another type there, so the
 * layout must contain all seven.
 */
package org.talnetra.ui.matches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MatchViewHolder_ViewBinding implements Unbinder {
  private MatchViewHolder target;

  @UiThread
  public MatchViewHolder_ViewBinding(MatchViewHolder target, View source) {
    this.target = target;

    target.tvFirstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'tvFirstTeamName'", TextView.class);
    target.tvSecondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'tvSecondTeamName'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
    target.showMatchBtn = Utils.findRequiredViewAsType(source, R.id.btn_event_show, "field 'showMatchBtn'", Button.class);
  }

  /**
   * Subclass bindings must call this, as the MatchWithoutScoreViewHolder binding does after
   * nulling its own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchViewHolder target = this.target;
    // target is cleared before the fields, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstTeamName = null;
    target.tvSecondTeamName = null;
    target.stage = null;
    target.location = null;
    target.date = null;
    target.time = null;
    target.showMatchBtn = null;
  }
}
