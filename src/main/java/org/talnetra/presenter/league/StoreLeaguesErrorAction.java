/*
 * RxJava onError callback for a store-leagues request. It shows the error view first, then logs
 * the throwable through Timber at debug level.
 */
package org.talnetra.presenter.league;

import rx.functions.Action1;

import timber.log.Timber;

final class StoreLeaguesErrorAction implements Action1 {

    private final LeagueChoosePresenter presenter;

    private StoreLeaguesErrorAction(LeagueChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LeagueChoosePresenter presenter) {
        return new StoreLeaguesErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.showError();
        Timber.d((Throwable) throwable);
    }
}
