package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

/**
 * Fixes a user and list index when created and passes both to onInvitedToBet with each Bet. The index
 * is the position when this handler was built.
 */
final class UserBetHandler implements Action1<Bet> {

    private final UsersPresenter presenter;
    private final User user;
    private final int index;

    private UserBetHandler(UsersPresenter presenter, User user, int index) {
        this.presenter = presenter;
        this.user = user;
        this.index = index;
    }

    public static Action1<Bet> create(UsersPresenter presenter, User user, int index) {
        return new UserBetHandler(presenter, user, index);
    }

    @Override
    public void call(Bet bet) {
        UsersPresenter.onInvitedToBet(presenter, user, index, bet);
    }
}
