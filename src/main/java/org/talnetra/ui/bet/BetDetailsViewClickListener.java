package org.talnetra.ui.bet;

import android.view.View;

/**
 * Answer-row click: forwards the clicked row to activity.selectVote. It keeps the activity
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
    activity.selectVote(view);
  }
}
