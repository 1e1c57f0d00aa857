/*
 * Forwards a click on a league item to RankingLeagueSelectionFragment.openFifaRanking. The private
 * constructor means the static create factory is the only way to build one.
 */
package org.talnetra.ui.rankings;

import org.talnetra.model.domain.entity.League;
import org.talnetra.ui.league.LeagueFlexItem;

final class RankingLeagueClickListener implements LeagueFlexItem.OnLeagueClickListener {

    private final RankingLeagueSelectionFragment fragment;

    private RankingLeagueClickListener(RankingLeagueSelectionFragment fragment) {
        this.fragment = fragment;
    }

    public static LeagueFlexItem.OnLeagueClickListener create(RankingLeagueSelectionFragment fragment) {
        return new RankingLeagueClickListener(fragment);
    }

    @Override
    public void leagueClicked(League league) {
        fragment.openFifaRanking(league);
    }
}
