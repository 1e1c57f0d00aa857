package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

/**
 * Bound to one presenter; each emitted user is passed to setUserTeam as it arrives.
 */
final class MatchPlayersUserAction implements Action1<User> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersUserAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<User> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersUserAction(presenter);
    }

    @Override
    public void call(final User user) {
        presenter.setUserTeam(user);
    }
}
