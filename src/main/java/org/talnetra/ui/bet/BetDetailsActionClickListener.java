package org.talnetra.ui.bet;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to activity.onActionClick. It keeps the activity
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
    activity.onActionClick(view);
  }
}
