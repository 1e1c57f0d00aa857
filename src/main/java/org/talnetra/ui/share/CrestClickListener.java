/*
 * Click listener that forwards the clicked View to the activity's onCrestChooserClick, keeping a
 * reference to the activity given to the create factory.
 */
package org.talnetra.ui.share;

import android.view.View;

final class CrestClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private CrestClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new CrestClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onCrestChooserClick(v);
  }
}
