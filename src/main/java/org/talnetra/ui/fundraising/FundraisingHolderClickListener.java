/*
 * A row-level click handler for the fundraising adapter. Each instance ties one view holder to the
 * shared item listener, so a click reports a list position rather than a view.
 */
package org.talnetra.ui.fundraising;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Turns a row click into the listener's onItemClick with the holder's current adapter position.
 */
final class FundraisingHolderClickListener implements View.OnClickListener {

    private final FundraisingAdapter.FundraisingViewHolder holder;
    private final OnItemClickListener listener;

    private FundraisingHolderClickListener(FundraisingAdapter.FundraisingViewHolder holder, OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(FundraisingAdapter.FundraisingViewHolder holder, OnItemClickListener listener) {
        return new FundraisingHolderClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not bind time, so moves or removals since binding
        // still give the holder's current index. It can be RecyclerView.NO_POSITION while the row
        // is being removed.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
