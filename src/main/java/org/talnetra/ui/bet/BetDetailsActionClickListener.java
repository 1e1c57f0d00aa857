package org.talnetra.ui.bet;

import android.view.View;

/**
 * Submit-button click: asks the activity to send the chosen answer. It keeps the activity
 * referenced while it exists.
 */
final class BetDetailsActionClickListener implements View.OnClickListener {
  private final BetDetailsActivity activity;

  private BetDetailsActionClickListener(BetDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BetDetailsActivity activity) {
    return new BetDetailsActionClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.initDrawerListeners();
  }
}
