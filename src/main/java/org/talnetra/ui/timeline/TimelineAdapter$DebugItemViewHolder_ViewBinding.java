/*
 * Connects a DebugItemViewHolder's message text field to its view by id, and nulls it again on
 * unbind.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TimelineAdapter$DebugItemViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.DebugItemViewHolder target;

  @UiThread
  public TimelineAdapter$DebugItemViewHolder_ViewBinding(TimelineAdapter.DebugItemViewHolder target, View source) {
    this.target = target;

    target.tvDebugMessage = Utils.findRequiredViewAsType(source, R.id.tv_timeline_debug, "field 'tvDebugMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.DebugItemViewHolder target = this.target;
    // Setting target to null first means any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDebugMessage = null;
  }
}
