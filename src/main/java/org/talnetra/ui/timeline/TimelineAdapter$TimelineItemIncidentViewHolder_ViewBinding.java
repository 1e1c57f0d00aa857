/*
 * Connects a TimelineItemIncidentViewHolder's icon, home and away stickers and both line views to
 * views found by id in the row, and clears them on unbind.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.timeline.views.TimelineAwaySticker;
import org.talnetra.ui.timeline.views.TimelineHomeSticker;

public class TimelineAdapter$TimelineItemIncidentViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.TimelineItemIncidentViewHolder target;

  @UiThread
  public TimelineAdapter$TimelineItemIncidentViewHolder_ViewBinding(
      TimelineAdapter.TimelineItemIncidentViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_timeline_icon, "field 'ivIcon'", ImageView.class);
    // Same ids as the change row but different sticker classes, so the timeline_item layout must
    // hold the incident sticker types here.
    target.homeSticker = Utils.findRequiredViewAsType(source, R.id.home_sticker, "field 'homeSticker'", TimelineHomeSticker.class);
    target.awaySticker = Utils.findRequiredViewAsType(source, R.id.away_sticker, "field 'awaySticker'", TimelineAwaySticker.class);
    target.topVerticalLine = Utils.findRequiredView(source, R.id.top_vertical_line, "field 'topVerticalLine'");
    target.bottomVerticalLine = Utils.findRequiredView(source, R.id.bottom_vertical_line, "field 'bottomVerticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.TimelineItemIncidentViewHolder target = this.target;
    // Target is nulled before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.homeSticker = null;
    target.awaySticker = null;
    target.topVerticalLine = null;
    target.bottomVerticalLine = null;
  }
}
