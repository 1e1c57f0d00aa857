package org.talnetra.ui.profile;

import android.view.View;

/**
 * Text-button handler for an invite row. The holder's onInviteTextBtnClick decides what happens;
 * this class only pairs the holder with the listener fixed at creation.
 */
final class InviteHolderCancelClickListener implements View.OnClickListener {
    private final UsersAdapter.InviteViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private InviteHolderCancelClickListener(UsersAdapter.InviteViewHolder holder,
                                            UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(UsersAdapter.InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new InviteHolderCancelClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        UsersAdapter.InviteViewHolder.onInviteTextBtnClick(holder, listener, view);
    }
}
