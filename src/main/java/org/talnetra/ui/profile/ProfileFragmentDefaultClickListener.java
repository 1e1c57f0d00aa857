/*
 * Shares one stateless listener through getInstance. Each click passes only the view to
 * ProfileFragment's static onClickHistory, because no fragment is held.
 */
package org.talnetra.ui.profile;

import android.view.View;

final class ProfileFragmentDefaultClickListener implements View.OnClickListener {
  private static final ProfileFragmentDefaultClickListener INSTANCE = new ProfileFragmentDefaultClickListener();

  private ProfileFragmentDefaultClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    ProfileFragment.onClickHistory(view);
  }
}
