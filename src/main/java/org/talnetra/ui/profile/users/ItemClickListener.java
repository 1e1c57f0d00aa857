/*
 * Reports a tap anywhere on a user row to OnItemClickListener.onItemClick, with the row's
 * position; InviteViewHolder.bindItemClickListener sets it on itemView.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

final class ItemClickListener implements View.OnClickListener {

    private final InviteViewHolder holder;
    private final OnItemClickListener listener;

    private ItemClickListener(InviteViewHolder holder, OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(InviteViewHolder holder, OnItemClickListener listener) {
        return new ItemClickListener(holder, listener);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves made after binding; an unbound
        // holder gives -1.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
