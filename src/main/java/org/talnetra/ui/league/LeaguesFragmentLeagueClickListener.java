/*
 * Forwards a league tap from a list row to the owning LeaguesFragment's abstract handleClick, so
 * each subclass decides what choosing a league does; create is the only way to build one.
 */
package org.talnetra.ui.league;

import org.talnetra.model.domain.entity.League;

final class LeaguesFragmentLeagueClickListener implements LeagueFlexItem.OnLeagueClickListener {

    private final LeaguesFragment fragment;

    private LeaguesFragmentLeagueClickListener(LeaguesFragment fragment) {
        this.fragment = fragment;
    }

    public static LeagueFlexItem.OnLeagueClickListener create(LeaguesFragment fragment) {
        return new LeaguesFragmentLeagueClickListener(fragment);
    }

    @Override
    public void leagueClicked(League league) {
        fragment.handleClick(league);
    }
}
