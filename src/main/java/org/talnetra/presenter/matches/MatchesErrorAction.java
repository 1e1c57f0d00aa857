package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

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
        // Each emitted error is cast to Throwable, logged and shown as the first-page error; a
        // non-Throwable argument throws ClassCastException.
        Timber.e((Throwable) arg, "Cannot get matches");
        presenter.presentError("Cannot get matches");
    }
}
