/*
 * Stateless shared error callback that passes each Throwable to the static handleVoteError without
 * any presenter. Other values fail at the cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class PlayerVoteErrorAction implements Action1 {
    private final static PlayerVoteErrorAction INSTANCE = new PlayerVoteErrorAction();

    private PlayerVoteErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        MatchPlayerVotePresenter.handleVoteError((Throwable) o);
    }
}
