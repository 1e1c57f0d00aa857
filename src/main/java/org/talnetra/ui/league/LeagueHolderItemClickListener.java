/*
 * The click handler placed on a league row in selection mode. Each instance ties a view holder to
 * the shared OnItemClickListener, and onClick lets the holder report its position and then repaint
 * its selection background.
 */
package org.talnetra.ui.league;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

final class LeagueHolderItemClickListener implements View.OnClickListener {

    private final LeagueFlexItem.LeagueViewHolder holder;
    private final OnItemClickListener listener;

    private LeagueHolderItemClickListener(LeagueFlexItem.LeagueViewHolder holder, OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(LeagueFlexItem.LeagueViewHolder holder, OnItemClickListener listener) {
        return new LeagueHolderItemClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        holder.handleItemClick(listener);
    }
}
