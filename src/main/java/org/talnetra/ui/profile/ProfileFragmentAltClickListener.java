package org.talnetra.ui.profile;

import android.view.View;

/**
 * Forwards a click to ProfileFragment.openFriends of the fragment it was created for.
 */
final class ProfileFragmentAltClickListener implements View.OnClickListener {
  private final ProfileFragment fragment;

  private ProfileFragmentAltClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfileFragment fragment) {
    return new ProfileFragmentAltClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openFriends();
  }
}
