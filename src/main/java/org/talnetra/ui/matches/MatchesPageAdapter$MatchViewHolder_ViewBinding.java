/*
 * Wires a match row holder to its views. The constructor looks up six text views by id in the
 * row's view and stores each one in a field of the holder. unbind clears those fields again. The
 * holder is kept in target so that unbind can reach it, and unbind can run only once: a second
 * call finds target null and throws.
 */
package org.talnetra.ui.matches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MatchesPageAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  private MatchesPageAdapter.MatchViewHolder target;

  @UiThread
  public MatchesPageAdapter$MatchViewHolder_ViewBinding(MatchesPageAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView, so the row layout must contain all six ids.
    target.tvFirstTeamName = Utils.findRequiredViewAsType(source, R.id.tv_first_team_name, "field 'tvFirstTeamName'", TextView.class);
    target.tvSecondTeamName = Utils.findRequiredViewAsType(source, R.id.tv_second_team_name, "field 'tvSecondTeamName'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.tv_event_stage, "field 'stage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesPageAdapter.MatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, which is what makes a
    // repeated unbind throw at the check above.
    this.target = null;

    target.tvFirstTeamName = null;
    target.tvSecondTeamName = null;
    target.stage = null;
    target.location = null;
    target.date = null;
    target.time = null;
  }
}
