/*
 * The presenter's fields are read only when change runs, so the view gets the filtered home
 * players, home team, rates and teamId current at that moment, not at creation. filteredMatch and
 * match must be non-null by then.
 */
package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Shows the home players of the carried presenter on the view it receives.
 */
final class MatchPlayersViewUpdate implements BasePresenter.ViewChange<MatchPlayersContract.View> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersViewUpdate(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange<MatchPlayersContract.View> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersViewUpdate(presenter);
    }

    @Override
    public void change(final MatchPlayersContract.View view) {
        view.showTeamPlayers(presenter.filteredMatch.getHomePlayers(), presenter.match.getHomeTeam(), presenter.rates, presenter.teamId);
    }
}
