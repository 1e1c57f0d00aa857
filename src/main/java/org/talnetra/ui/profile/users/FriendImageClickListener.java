/*
 * Passes a tap on a friend row's image button to the invite callback, with the row's position;
 * InviteToFriendViewHolder.bindImageButtonListener attaches it only when the user's friend value
 * is null.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import org.talnetra.ui.profile.UsersFragment;

final class FriendImageClickListener implements View.OnClickListener {

    private final InviteToFriendViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private FriendImageClickListener(InviteToFriendViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(InviteToFriendViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new FriendImageClickListener(holder, listener);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves made after binding; an unbound
        // holder gives -1.
        listener.onClick(holder.getAdapterPosition());
    }
}
