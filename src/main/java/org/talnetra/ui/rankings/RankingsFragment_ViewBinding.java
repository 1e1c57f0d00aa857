/*
 * Looks up a RankingsFragment's tab strip and pager by id and assigns them to its fields; unbind
 * sets them back to null.
 */
package org.talnetra.ui.rankings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class RankingsFragment_ViewBinding implements Unbinder {
  private RankingsFragment target;

  @UiThread
  public RankingsFragment_ViewBinding(RankingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.tabsRankings = Utils.findRequiredViewAsType(source, R.id.tl_rankings, "field 'tabsRankings'", TabLayout.class);
    target.pagerRankings = Utils.findRequiredViewAsType(source, R.id.vp_rankings, "field 'pagerRankings'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingsFragment target = this.target;
    // A second unbind throws rather than passing silently; clearing target first makes each
    // binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsRankings = null;
    target.pagerRankings = null;
  }
}
