/*
 * Shared instance that forwards each emission, cast to Void, to the static resetVotes. Only null
 * passes that cast, and anything else throws.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class PlayerVoteResetAction implements Action1 {
    private static final PlayerVoteResetAction INSTANCE = new PlayerVoteResetAction();

    private PlayerVoteResetAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        MatchPlayerVotePresenter.resetVotes((Void) value);
    }
}
