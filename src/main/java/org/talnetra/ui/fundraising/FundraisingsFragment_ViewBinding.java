/*
 * Butter Knife view binding for FundraisingsFragment. After the base class binds its own fields,
 * the constructor finds the RecyclerView with id rv_bets_page in the inflated layout and stores it
 * in the fragment. unbind nulls that field and then delegates upward.
 */
package org.talnetra.ui.fundraising;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

//Generated code from Butter Knife. Do not modify!
public class FundraisingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FundraisingsFragment target;

  @UiThread
  public FundraisingsFragment_ViewBinding(FundraisingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvFundraisings = Utils.findRequiredViewAsType(source, R.id.rv_bets_page, "field 'rvFundraisings'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FundraisingsFragment target = this.target;
    // The first call clears target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFundraisings = null;

    super.unbind();
  }
}
