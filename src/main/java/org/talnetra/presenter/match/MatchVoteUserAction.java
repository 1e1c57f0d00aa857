package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

/**
 * Captures one presenter and hands every emitted user to its setTeamId, in emission order.
 */
final class MatchVoteUserAction implements Action1<User> {

    private final MatchPlayerVotePresenter presenter;

    private MatchVoteUserAction(final MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<User> create(final MatchPlayerVotePresenter presenter) {
        return new MatchVoteUserAction(presenter);
    }

    @Override
    public void call(final User user) {
        presenter.setTeamId(user);
    }
}
