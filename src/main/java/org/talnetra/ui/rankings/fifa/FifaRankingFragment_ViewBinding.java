/*
 * Binds the RecyclerView of a FifaRankingFragment on top of the bindings that
 * BaseFragment_ViewBinding sets up and releases through the super calls.
 */
package org.talnetra.ui.rankings.fifa;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FifaRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FifaRankingFragment target;

  @UiThread
  public FifaRankingFragment_ViewBinding(FifaRankingFragment target, View source) {
    // The base bindings are made first; unbind reverses the order, clearing the list view before
    // calling super.unbind.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fifa_ranking, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FifaRankingFragment target = this.target;
    // A second unbind throws here, before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
