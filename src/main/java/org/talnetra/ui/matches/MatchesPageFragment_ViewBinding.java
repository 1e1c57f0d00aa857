/*
 * Binds the fragment's list view. After the base fragment binding runs, it finds the RecyclerView
 * by id and stores it in the fragment. unbind clears that field and then delegates to the base
 * unbind. A second unbind throws because target is already null.
 */
package org.talnetra.ui.matches;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchesPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesPageFragment target;

  @UiThread
  public MatchesPageFragment_ViewBinding(MatchesPageFragment target, View source) {
    super(target, source);
    this.target = target;

    // This throws if rv_bets_page is missing from the inflated layout or is not a RecyclerView, so
    // the bets_page_frag layout that onCreateView inflates must contain it.
    target.matchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bets_page, "field 'matchesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchesPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesRecyclerView = null;

    super.unbind();
  }
}
