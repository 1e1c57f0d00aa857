/*
 * Row click handler that reports the holder's current adapter position to an OnItemClickListener.
 */
package org.talnetra.ui.profile.friends;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

final class FriendViewHolderClickListener implements View.OnClickListener {
    private final FriendViewHolder holder;
    private final OnItemClickListener listener;

    private FriendViewHolderClickListener(FriendViewHolder holder, OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(FriendViewHolder holder, OnItemClickListener listener) {
        return new FriendViewHolderClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so moves since binding are reflected; when the
        // holder has no position, RecyclerView.NO_POSITION (-1) is passed on unchanged.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
