package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Carries one presenter so the static updateView can act on it together with the view it receives.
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
        MatchPlayersPresenter.updateView(presenter, view);
    }
}
