package org.talnetra.ui.bet;

import android.view.View;

/**
 * OK-button click on a resolved or answered bet: closes the details screen. It keeps the activity
 * referenced while it exists.
 */
final class BetDetailsClickListener implements View.OnClickListener {
  private final BetDetailsActivity activity;

  private BetDetailsClickListener(BetDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BetDetailsActivity activity) {
    return new BetDetailsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
