package org.talnetra.ui.profile;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Forwards a row click position to the static FriendsPageFragment.handleItemPosition, together
 * with the fragment it was created for.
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
    FriendsPageFragment.handleItemPosition(fragment, position);
  }
}
