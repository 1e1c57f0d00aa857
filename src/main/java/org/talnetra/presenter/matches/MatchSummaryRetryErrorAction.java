package org.talnetra.presenter.matches;

import rx.functions.Action1;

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
        presenter.retryError((Throwable) arg);
    }
}
