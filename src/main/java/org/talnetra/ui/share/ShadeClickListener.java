/*
 * Click listener that forwards each clicked View to the activity's onShadeClick, through the
 * activity reference fixed when the create factory builds it.
 */
package org.talnetra.ui.share;

import android.view.View;

final class ShadeClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private ShadeClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new ShadeClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onShadeClick(v);
  }
}
