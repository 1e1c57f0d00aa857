/*
 * Error callback for a MatchweekPresenter subscription that logs the throwable and has the
 * presenter show an error.
 */
package org.talnetra.presenter.rankings;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorAction implements Action1 {
    private final MatchweekPresenter presenter;

    private ErrorAction(MatchweekPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchweekPresenter presenter) {
        return new ErrorAction(presenter);
    }

    /**
     * The argument must be a Throwable, or the cast fails.
     */
    @Override public void call(Object o) {
        Timber.e((Throwable) o);
        presenter.present(ErrorChange.getInstance());
    }
}
