/*
 * Routes a tap on an invitation row's reject control to OnFriendInviteActionListener.refused.
 * create pairs one holder with one listener, and the user is read from the holder only when the
 * click happens.
 */
package org.talnetra.ui.profile;

import android.view.View;

/**
 * Reject-button handler. It passes the holder's user to the listener, keeping a reference to the
 * holder.
 */
final class FriendsPageInviteAltClickListener implements View.OnClickListener {
  private final FriendsPageRvAdapter.FriendInvitationHolder holder;

  private final FriendsPageFragment.OnFriendInviteActionListener listener;

  private FriendsPageInviteAltClickListener(FriendsPageRvAdapter.FriendInvitationHolder holder,
      FriendsPageFragment.OnFriendInviteActionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(FriendsPageRvAdapter.FriendInvitationHolder holder,
      FriendsPageFragment.OnFriendInviteActionListener listener) {
    return new FriendsPageInviteAltClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    // The user is taken from the holder at click time, so a recycled holder reports the user it
    // was last bound to.
    listener.refused(holder.user);
  }
}
