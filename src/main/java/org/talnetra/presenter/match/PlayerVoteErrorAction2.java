/*
 * Stateless shared callback that sends each emitted Throwable to the static handleResetVotesError,
 * so it touches no presenter state. A non-Throwable value throws ClassCastException.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class PlayerVoteErrorAction2 implements Action1 {
    private static final PlayerVoteErrorAction2 INSTANCE = new PlayerVoteErrorAction2();

    private PlayerVoteErrorAction2() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        MatchPlayerVotePresenter.handleResetVotesError((Throwable) throwable);
    }
}
