/*
 * Click listener that forwards each clicked View to the activity's onFunChooserClick, through the
 * activity reference fixed when the create factory builds it.
 */
package org.talnetra.ui.share;

import android.view.View;

final class FunClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private FunClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new FunClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onFunChooserClick(v);
  }
}
