/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * MatchPresenter.voteSaveError. It captures no presenter, so one shared instance serves every
 * subscription.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPresenterSaveErrorAction implements Action1<Throwable> {

    private static final MatchPresenterSaveErrorAction instance = new MatchPresenterSaveErrorAction();

    private MatchPresenterSaveErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPresenter.voteSaveError(throwable);
    }
}
