package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Shows the away players of the captured presenter on the given view; the presenter is read
 * when the change runs.
 */
final class MatchPlayersViewHide implements BasePresenter.ViewChange<MatchPlayersContract.View> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersViewHide(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange<MatchPlayersContract.View> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersViewHide(presenter);
    }

    @Override
    public void change(final MatchPlayersContract.View view) {
        view.showTeamPlayers(presenter.filteredMatch.getAwayPlayers(), presenter.match.getAwayTeam(), presenter.rates, presenter.teamId);
    }
}
