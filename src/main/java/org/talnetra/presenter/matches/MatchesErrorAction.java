package org.talnetra.presenter.matches;

import rx.functions.Action1;

/*package*/ final class MatchesErrorAction implements Action1 {

    private final MatchesPagePresenter presenter;


    private MatchesErrorAction(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchesPagePresenter presenter) {
        return new MatchesErrorAction(presenter);
    }


    @Override
    public void call(Object arg) {
        // Each emitted error is cast to Throwable and forwarded; a non-Throwable argument throws
        // ClassCastException.
        presenter.onMatchesError((Throwable) arg);
    }
}
