/*
 * Connects a TimelineItemChangeViewHolder's icon, two player-change stickers and two line views to
 * views found by id in the row, and clears all five on unbind.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.timeline.views.TimelineAwayPlayerChange;
import org.talnetra.ui.timeline.views.TimelineHomePlayerChange;

public class TimelineAdapter$TimelineItemChangeViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.TimelineItemChangeViewHolder target;

  @UiThread
  public TimelineAdapter$TimelineItemChangeViewHolder_ViewBinding(TimelineAdapter.TimelineItemChangeViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_timeline_icon, "field 'ivIcon'", ImageView.class);
    // The home and away stickers are cast to the player-change view types, so the
    // timeline_item_change layout must use those classes under these ids.
    target.homeSticker = Utils.findRequiredViewAsType(source, R.id.home_sticker, "field 'homeSticker'", TimelineHomePlayerChange.class);
    target.awaySticker = Utils.findRequiredViewAsType(source, R.id.away_sticker, "field 'awaySticker'", TimelineAwayPlayerChange.class);
    target.topVerticalLine = Utils.findRequiredView(source, R.id.top_vertical_line, "field 'topVerticalLine'");
    // Any missing id or wrong view type fails the binding, citing the quoted field name.
    target.bottomVerticalLine = Utils.findRequiredView(source, R.id.bottom_vertical_line, "field 'bottomVerticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.TimelineItemChangeViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.homeSticker = null;
    target.awaySticker = null;
    target.topVerticalLine = null;
    target.bottomVerticalLine = null;
  }
}
