package org.talnetra.ui.match;

import android.view.View;

/**
 * Sends every click to the activity's assignPoints with the points it holds at click time.
 */
final class PlayerCardActivityClickListener implements View.OnClickListener {
  private final PlayerCardActivity activity;

  private PlayerCardActivityClickListener(PlayerCardActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PlayerCardActivity activity) {
    return new PlayerCardActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.assignPoints(activity.points);
  }
}
