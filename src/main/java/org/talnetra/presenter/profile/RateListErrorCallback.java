/*
 * Error callback for RateListPresenter. It logs the Throwable through Timber at debug level, not
 * error level, and then presents the fixed message "Cannot get friends" as an error.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

final class RateListErrorCallback implements Action1{
    private final RateListPresenter presenter;

    private RateListErrorCallback(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RateListPresenter presenter) {
      return new RateListErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        Timber.d((Throwable) error);
        presenter.presentError("Cannot get friends");
    }
}
