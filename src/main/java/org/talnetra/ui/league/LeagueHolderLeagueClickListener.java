/*
 * The click handler placed on a league row in plain mode. onClick passes the holder's current
 * League, which showLeague set, to the OnLeagueClickListener, so the listener receives the league
 * object rather than a position.
 */
package org.talnetra.ui.league;

import android.view.View;

final class LeagueHolderLeagueClickListener implements View.OnClickListener {

    private final LeagueFlexItem.LeagueViewHolder holder;
    private final LeagueFlexItem.OnLeagueClickListener listener;

    private LeagueHolderLeagueClickListener(LeagueFlexItem.LeagueViewHolder holder, LeagueFlexItem.OnLeagueClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(LeagueFlexItem.LeagueViewHolder holder, LeagueFlexItem.OnLeagueClickListener listener) {
        return new LeagueHolderLeagueClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        listener.leagueClicked(holder.league);
    }
}
