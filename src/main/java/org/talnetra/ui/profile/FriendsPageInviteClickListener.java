/*
 * Routes a tap on an invitation row's accept control to OnFriendInviteActionListener.accepted.
 * create pairs one holder with one listener, and the user is read from the holder only when the
 * click happens.
 */
package org.talnetra.ui.profile;

import android.view.View;

/**
 * Accept-button handler. It passes the holder's user to the listener, keeping a reference to the
 * holder.
 */
final class FriendsPageInviteClickListener implements View.OnClickListener {
  private final FriendsPageRvAdapter.FriendInvitationHolder holder;

  private final FriendsPageFragment.OnFriendInviteActionListener listener;

  private FriendsPageInviteClickListener(FriendsPageRvAdapter.FriendInvitationHolder holder,
      FriendsPageFragment.OnFriendInviteActionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(FriendsPageRvAdapter.FriendInvitationHolder holder,
      FriendsPageFragment.OnFriendInviteActionListener listener) {
    return new FriendsPageInviteClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    // Reading holder.user here rather than at creation means a recycled holder reports the user it
    // was last bound to.
    listener.accepted(holder.user);
  }
}
