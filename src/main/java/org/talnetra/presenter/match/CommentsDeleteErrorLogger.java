/*
 * A shared, stateless error callback that writes any throwable it receives to Timber at error
 * level.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class CommentsDeleteErrorLogger implements Action1<Throwable> {

    /**
     * Built eagerly and holding no state, so one instance can serve every subscription.
     */
    private static final CommentsDeleteErrorLogger instance = new CommentsDeleteErrorLogger();

    private CommentsDeleteErrorLogger(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {
        Timber.e(throwable);
    }

}
