package org.talnetra.ui.dashboard;

import android.view.View;

/**
 * Snackbar retry action: asks the dashboard fragment to reload after an error.
 */
final class DashboardClickListener implements View.OnClickListener {
  private final DashboardFragment fragment;
  private DashboardClickListener(DashboardFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The factory is the only way in, because the constructor is private.
   */
  public static View.OnClickListener create(DashboardFragment fragment) {
    return new DashboardClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.reloadAfterError();
  }
}
