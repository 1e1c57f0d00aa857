package org.talnetra.ui.match;

import android.view.View;

/**
 * Sends every click, together with the clicked view, to the activity's static handleClick.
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
    PlayerCardActivity.handleClick(activity, view);
  }
}
