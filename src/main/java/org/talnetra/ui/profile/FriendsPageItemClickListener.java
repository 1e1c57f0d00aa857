package org.talnetra.ui.profile;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Forwards a row click position to FriendsPageFragment.openProfile of the fragment it was created
 * for.
 */
final class FriendsPageItemClickListener implements OnItemClickListener {
  private final FriendsPageFragment fragment;

  private FriendsPageItemClickListener(FriendsPageFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(FriendsPageFragment fragment) {
    return new FriendsPageItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.openProfile(position);
  }
}
