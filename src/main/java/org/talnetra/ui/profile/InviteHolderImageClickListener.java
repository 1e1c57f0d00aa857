/*
 * A View.OnClickListener built only through create. It pairs an invite-row holder with a
 * fragment-level image-button listener, and each click hands both, plus the clicked view, to the
 * holder's static onInviteImageBtnClick.
 */
package org.talnetra.ui.profile;

import android.view.View;

/**
 * Image-button handler for an invite row. It passes the holder and the image-button listener to
 * the holder's onInviteImageBtnClick.
 */
final class InviteHolderImageClickListener implements View.OnClickListener {
    /**
     * Both fields are fixed at creation, so a row that needs another listener needs a new
     * instance.
     */
    private final UsersAdapter.InviteViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private InviteHolderImageClickListener(UsersAdapter.InviteViewHolder holder,
                                           UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(UsersAdapter.InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new InviteHolderImageClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        UsersAdapter.InviteViewHolder.onInviteImageBtnClick(holder, listener, view);
    }
}
