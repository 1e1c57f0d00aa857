package org.talnetra.ui.profile;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Row click handler for an invite row. It passes the view and the item listener captured at
 * creation to the holder's onItemViewClick.
 */
final class InviteHolderClickListener implements View.OnClickListener {
    private final UsersAdapter.InviteViewHolder holder;
    private final OnItemClickListener listener;

    private InviteHolderClickListener(UsersAdapter.InviteViewHolder holder, OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(UsersAdapter.InviteViewHolder holder, OnItemClickListener listener) {
        return new InviteHolderClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        UsersAdapter.InviteViewHolder.onItemViewClick(holder, listener, view);
    }
}
