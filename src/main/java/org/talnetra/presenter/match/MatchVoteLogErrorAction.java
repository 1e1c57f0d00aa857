/*
 * Stateless singleton Rx error callback that only logs each Throwable through Timber at error
 * level. It neither rethrows nor notifies a presenter, so one instance serves all.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class MatchVoteLogErrorAction implements Action1<Throwable> {

    private static final MatchVoteLogErrorAction instance = new MatchVoteLogErrorAction();

    private MatchVoteLogErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        Timber.e(throwable);
    }
}
