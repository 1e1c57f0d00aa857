package org.talnetra.ui.bet;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to activity.onDetailsClick. It keeps the activity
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
    activity.onDetailsClick(view);
  }
}
