package org.talnetra.ui.profile.friends;

import android.view.View;

import org.talnetra.ui.profile.FriendsPageFragment;

/**
 * Accept-button handler of an invitation row. The holder's user is read at click time, so a
 * rebound holder passes on its current user.
 */
final class AcceptInvitationClickListener implements View.OnClickListener {
    private final FriendViewHolder holder;
    private final FriendsPageFragment.OnFriendInviteActionListener listener;

    private AcceptInvitationClickListener(FriendViewHolder holder,
                                          FriendsPageFragment.OnFriendInviteActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(FriendViewHolder holder,
                                              FriendsPageFragment.OnFriendInviteActionListener listener) {
        return new AcceptInvitationClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        listener.accepted(holder.user);
    }
}
