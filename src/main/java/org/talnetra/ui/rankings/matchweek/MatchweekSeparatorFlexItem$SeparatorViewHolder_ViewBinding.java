/*
 * Binds, and later clears, the single date TextView of a separator row holder, which it finds by
 * R.id.tv_matchweek_section_date in the inflated row.
 */
package org.talnetra.ui.rankings.matchweek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class MatchweekSeparatorFlexItem$SeparatorViewHolder_ViewBinding implements Unbinder {
  private MatchweekSeparatorFlexItem.SeparatorViewHolder target;

  @UiThread
  public MatchweekSeparatorFlexItem$SeparatorViewHolder_ViewBinding(
      MatchweekSeparatorFlexItem.SeparatorViewHolder target, View source) {
    this.target = target;

    target.tvMatchweekDate = Utils.findRequiredViewAsType(source, R.id.tv_matchweek_section_date, "field 'tvMatchweekDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchweekSeparatorFlexItem.SeparatorViewHolder target = this.target;
    // A repeated unbind throws here, because target is set to null straight after this check and
    // before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchweekDate = null;
  }
}
