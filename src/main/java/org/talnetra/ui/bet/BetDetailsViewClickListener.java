package org.talnetra.ui.bet;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to activity.onViewClick. It keeps the activity
 * referenced while it exists.
 */
final class BetDetailsViewClickListener implements View.OnClickListener {
  private final BetDetailsActivity activity;

  private BetDetailsViewClickListener(BetDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BetDetailsActivity activity) {
    return new BetDetailsViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onViewClick(view);
  }
}
