/*
 * Click listener that forwards each clicked View to the activity's onGoalChooserClick, through the
 * activity reference fixed when the create factory builds it.
 */
package org.talnetra.ui.share;

import android.view.View;

final class GoalClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private GoalClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new GoalClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onGoalChooserClick(v);
  }
}
