/*
 * Logs each received Throwable through Timber at error level, with no message, using one shared
 * stateless instance. A non-Throwable argument fails its cast.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

/*package*/ final class MatchSummaryErrorLogAction implements Action1 {

    private static final MatchSummaryErrorLogAction INSTANCE = new MatchSummaryErrorLogAction();


    private MatchSummaryErrorLogAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }


    @Override
    public void call(Object arg) {
        Timber.e((Throwable) arg);
    }
}
