package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

/*package*/ final class MatchSummaryRetryErrorAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryRetryErrorAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryRetryErrorAction(presenter);
    }


    @Override
    public void call(Object arg) {
        // Unlike the static error handlers, this one needs the presenter instance, so one is
        // created per presenter.
        // Shows the unfiltered my-rates list, as the first-bind load does on failure.
        presenter.presentRates(presenter.myRates);
        Timber.d((Throwable) arg, "Init error");
    }
}
