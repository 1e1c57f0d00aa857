/*
 * Connects LeagueRankingFragment to its layout: after the base binding runs, the constructor looks
 * up R.id.rv_league_ranking as a RecyclerView into target.recyclerView, and unbind nulls that
 * field before calling the base unbind.
 */
package org.talnetra.ui.rankings.league;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class LeagueRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueRankingFragment target;

  @UiThread
  public LeagueRankingFragment_ViewBinding(LeagueRankingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_league_ranking, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueRankingFragment target = this.target;
    // Target is set to null right after this check, so a second unbind throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
