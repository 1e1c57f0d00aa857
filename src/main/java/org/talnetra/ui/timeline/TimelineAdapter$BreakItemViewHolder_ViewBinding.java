/*
 * Connects a BreakItemViewHolder's title, score and top line fields to views found by id in the
 * row view, and clears them again on unbind.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TimelineAdapter$BreakItemViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.BreakItemViewHolder target;

  @UiThread
  public TimelineAdapter$BreakItemViewHolder_ViewBinding(TimelineAdapter.BreakItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, citing the quoted field name, if the layout lacks the id or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.break_title, "field 'title'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.break_score, "field 'score'", TextView.class);
    target.topVerticalLine = Utils.findRequiredView(source, R.id.top_vertical_line, "field 'topVerticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.BreakItemViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.score = null;
    target.topVerticalLine = null;
  }
}
