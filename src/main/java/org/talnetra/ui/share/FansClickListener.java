/*
 * Click listener that hands each clicked View to the activity's onFansChooserClick, holding the
 * activity passed to the create factory for its lifetime.
 */
package org.talnetra.ui.share;

import android.view.View;

final class FansClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private FansClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new FansClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onFansChooserClick(v);
  }
}
