package org.talnetra.ui.profile;

import android.view.View;

/**
 * Text-button handler for a friend-invite row. The click goes to the holder's onTextBtnClick with
 * the listener given at creation; this class adds no logic.
 */
final class UserItemCancelClickListener implements View.OnClickListener {
    private final UsersAdapter.FriendInviteViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private UserItemCancelClickListener(UsersAdapter.FriendInviteViewHolder holder,
                                        UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(UsersAdapter.FriendInviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new UserItemCancelClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        UsersAdapter.FriendInviteViewHolder.onTextBtnClick(holder, listener, view);
    }
}
