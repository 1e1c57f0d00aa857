package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Applies presentMatch with the captured presenter and the given view; the presenter is needed
 * because that method is static.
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
        MatchPlayersPresenter.presentMatch(presenter, view);
    }
}
