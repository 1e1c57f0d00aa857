package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

/**
 * The player id (held in userId) is fixed when the action is created. It is passed with each
 * emitted User to onCurrentUserLoaded.
 */
final class MatchFormationUserAction implements Action1 {
    private final MatchFormationPresenter presenter;
    private final long userId;

    private MatchFormationUserAction(MatchFormationPresenter presenter, long userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    public static Action1 create(MatchFormationPresenter presenter, long userId) {
        return new MatchFormationUserAction(presenter, userId);
    }

    @Override
    public void call(Object user) {
        MatchFormationPresenter.onCurrentUserLoaded(presenter, userId, (User) user);
    }
}
