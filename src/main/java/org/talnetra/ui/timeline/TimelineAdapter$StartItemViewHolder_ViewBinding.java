/*
 * Connects a StartItemViewHolder's top line field to its view by id, and nulls it again on unbind.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TimelineAdapter$StartItemViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.StartItemViewHolder target;

  @UiThread
  public TimelineAdapter$StartItemViewHolder_ViewBinding(TimelineAdapter.StartItemViewHolder target, View source) {
    this.target = target;

    // Fails, citing the field name, if the row layout has no top_vertical_line.
    target.topVerticalLine = Utils.findRequiredView(source, R.id.top_vertical_line, "field 'topVerticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.StartItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topVerticalLine = null;
  }
}
