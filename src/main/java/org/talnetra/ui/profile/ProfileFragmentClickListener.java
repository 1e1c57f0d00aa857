/*
 * Forwards a click to ProfileFragment's static onClickMyRates, passing both the fragment captured
 * by create and the clicked view.
 */
package org.talnetra.ui.profile;

import android.view.View;

final class ProfileFragmentClickListener implements View.OnClickListener {
  private final ProfileFragment fragment;

  private ProfileFragmentClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfileFragment fragment) {
    return new ProfileFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ProfileFragment.onClickMyRates(fragment, view);
  }
}
