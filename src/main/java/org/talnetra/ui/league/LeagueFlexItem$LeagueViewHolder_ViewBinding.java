/*
 * Butter Knife binding for a league row's view holder. The constructor finds the flag ImageView
 * and the league-name TextView in the row view and stores them on the holder, failing if either id
 * is missing or has another type. unbind clears both fields and can run only once; CallSuper
 * obliges any overriding subclass to call it.
 */
package org.talnetra.ui.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

//Generated code from Butter Knife. Do not modify!
public class LeagueFlexItem$LeagueViewHolder_ViewBinding implements Unbinder {
  private LeagueFlexItem.LeagueViewHolder target;

  @UiThread
  public LeagueFlexItem$LeagueViewHolder_ViewBinding(LeagueFlexItem.LeagueViewHolder target,
      View source) {
    this.target = target;

    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueFlexItem.LeagueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flag = null;
    target.leagueName = null;
  }
}
