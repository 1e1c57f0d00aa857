/*
 * Stateless singleton onNext callback for the store-leagues request. It discards emitted values,
 * since only completion or an error changes the view.
 */
package org.talnetra.presenter.league;

import rx.functions.Action1;

final class StoreLeaguesSuccessAction implements Action1 {

    private static final StoreLeaguesSuccessAction INSTANCE = new StoreLeaguesSuccessAction();

    private StoreLeaguesSuccessAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Do nothing
    }
}
