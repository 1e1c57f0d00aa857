/*
 * Looks up the tab layout and the view pager of a BetsFragment inside its inflated view and
 * assigns them to the fragment's fields. unbind clears both fields and the binding's own reference
 * to the fragment.
 */
package org.talnetra.ui.bet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class BetsFragment_ViewBinding implements Unbinder {
  private BetsFragment target;

  @UiThread
  public BetsFragment_ViewBinding(BetsFragment target, View source) {
    this.target = target;

    // Both ids must be present with the expected view types, or the lookup throws with the field
    // named in its message.
    target.tbBets = Utils.findRequiredViewAsType(source, R.id.tl_bets, "field 'tbBets'", TabLayout.class);
    target.vpBets = Utils.findRequiredViewAsType(source, R.id.vp_bets, "field 'vpBets'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetsFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBets = null;
    target.vpBets = null;
  }
}
