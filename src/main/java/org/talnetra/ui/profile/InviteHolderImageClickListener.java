package org.talnetra.ui.profile;

import android.view.View;

/**
 * Image-button handler for an invite row. It calls the same holder method name as the row handler,
 * but with an image-button listener instead.
 */
final class InviteHolderImageClickListener implements View.OnClickListener {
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
        holder.onClick(listener, view);
    }
}
