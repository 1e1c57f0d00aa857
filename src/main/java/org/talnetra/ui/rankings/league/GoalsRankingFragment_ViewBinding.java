/*
 * Binds the fragment's RecyclerView by id after the base binding has run, and on unbind clears
 * that field before calling the base unbind; a second unbind throws IllegalStateException.
 */
package org.talnetra.ui.rankings.league;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class GoalsRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GoalsRankingFragment target;

  @UiThread
  public GoalsRankingFragment_ViewBinding(GoalsRankingFragment target, View source) {
    super(target, source);

    this.target = target;

    // The fragment layout must hold a RecyclerView with id rv_goals_ranking, or this lookup throws
    // an error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goals_ranking, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoalsRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
