/*
 * Fills a team row holder's crest, name and fan-count fields from its item view and clears them
 * again on unbind. The first unbind drops the target reference, so a second unbind throws.
 */
package org.talnetra.ui.settings.teamselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TeamFlexItem$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamFlexItem.TeamViewHolder target;

  @UiThread
  public TeamFlexItem$TeamViewHolder_ViewBinding(TeamFlexItem.TeamViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.crest = Utils.findRequiredViewAsType(source, R.id.civ_crest, "field 'crest'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'teamName'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFlexItem.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crest = null;
    target.teamName = null;
    target.fans = null;
  }
}
