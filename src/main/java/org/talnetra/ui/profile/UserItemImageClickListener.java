package org.talnetra.ui.profile;

import android.view.View;

/**
 * Click handler for a friend-invite row's image. It passes the holder and the listener fixed at
 * creation to the holder's onImageBtnClick and adds no logic of its own.
 */
final class UserItemImageClickListener implements View.OnClickListener {
    private final UsersAdapter.FriendInviteViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private UserItemImageClickListener(UsersAdapter.FriendInviteViewHolder holder,
                                       UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(UsersAdapter.FriendInviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new UserItemImageClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        UsersAdapter.FriendInviteViewHolder.onImageBtnClick(holder, listener, view);
    }
}
