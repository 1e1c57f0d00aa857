/*
 * Butter Knife binding that finds the bets RecyclerView in the fragment's layout and clears it on
 * unbind, while the parent binding handles the base fragment's views.
 */
package org.talnetra.ui.bet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class BetsPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BetsPageFragment fragment;

  @UiThread
  public BetsPageFragment_ViewBinding(BetsPageFragment target, View source) {
    super(target, source);
    this.fragment = target;

    // Throws if the layout lacks this id instead of leaving rvBets null.
    target.rvBets = Utils.findRequiredViewAsType(source, R.id.rv_bets_page, "field 'rvBets'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BetsPageFragment target = this.fragment;
    // A second unbind fails fast because the first one nulled fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rvBets = null;

    super.unbind();
  }
}
