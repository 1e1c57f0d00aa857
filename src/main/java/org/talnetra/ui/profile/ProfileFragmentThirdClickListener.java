package org.talnetra.ui.profile;

import android.view.View;

/**
 * Forwards a click to ProfileFragment.openInvitations of the fragment it was created for.
 */
final class ProfileFragmentThirdClickListener implements View.OnClickListener {
  private final ProfileFragment fragment;

  private ProfileFragmentThirdClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfileFragment fragment) {
    return new ProfileFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openInvitations();
  }
}
