/*
 * Click listener that forwards each clicked View to the activity's onFilterClick, through the
 * activity reference fixed when the create factory builds it.
 */
package org.talnetra.ui.share;

import android.view.View;

final class FilterClickListener implements View.OnClickListener {
  private final ShareFilterActivity activity;

  private FilterClickListener(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShareFilterActivity activity) {
    return new FilterClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    this.activity.onFilterClick(v);
  }
}
