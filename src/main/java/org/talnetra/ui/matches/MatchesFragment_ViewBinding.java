/*
 * Finds MatchesFragment's tab layout and view pager by id when the fragment view is bound, and
 * nulls both on unbind.
 */
package org.talnetra.ui.matches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MatchesFragment_ViewBinding implements Unbinder {
  private MatchesFragment target;

  @UiThread
  public MatchesFragment_ViewBinding(MatchesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks that id or holds a view of another type
    // there.
    target.matchesTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_bets, "field 'matchesTabLayout'", TabLayout.class);
    target.matchesViewPager = Utils.findRequiredViewAsType(source, R.id.vp_bets, "field 'matchesViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesFragment target = this.target;
    // The target is cleared first, so a second unbind throws here rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesTabLayout = null;
    target.matchesViewPager = null;
  }
}
