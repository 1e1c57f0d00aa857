/*
 * No presenter is bound, so one instance can serve every MatchFormationPresenter, and onVoteError
 * cannot see per-presenter state. A non-Throwable value throws ClassCastException at the cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Shared stateless instance that routes errors to the static MatchFormationPresenter.onVoteError.
 */
final class MatchFormationErrorAction implements Action1 {
    private final static MatchFormationErrorAction INSTANCE = new MatchFormationErrorAction();

    private MatchFormationErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        MatchFormationPresenter.onVoteError((Throwable) o);
    }
}
