package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Ignores the boxed flag and refreshes the team players of the captured presenter.
 */
final class MatchPlayersBooleanAction implements Action1<Boolean> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersBooleanAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Boolean> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersBooleanAction(presenter);
    }

    @Override
    public void call(final Boolean userCanVote) {
        presenter.refreshTeamPlayers();
    }
}
