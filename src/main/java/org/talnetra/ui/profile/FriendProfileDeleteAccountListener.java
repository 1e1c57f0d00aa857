/*
 * Adapts SettingsFragment.OnDeleteListener for a friend profile: create wraps one
 * FriendProfileFragment, and every deleteAccount call is forwarded to that fragment's
 * deleteFriend.
 */
package org.talnetra.ui.profile;

import org.talnetra.ui.settings.SettingsFragment;

final class FriendProfileDeleteAccountListener implements SettingsFragment.OnDeleteListener {
  private final FriendProfileFragment fragment;

  private FriendProfileDeleteAccountListener(FriendProfileFragment fragment) {
    this.fragment = fragment;
  }

  public static SettingsFragment.OnDeleteListener create(FriendProfileFragment fragment) {
    return new FriendProfileDeleteAccountListener(fragment);
  }

  @Override
  public void deleteAccount() {
    fragment.deleteFriend();
  }
}
