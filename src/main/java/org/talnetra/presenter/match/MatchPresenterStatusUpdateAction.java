/*
 * Stateless singleton that hands each emitted MatchStatus to the static updateMatchStatus. Unlike
 * the per-presenter status callback it captures nothing, so the single getInstance object serves
 * every subscription.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.MatchStatus;

import rx.functions.Action1;

final class MatchPresenterStatusUpdateAction implements Action1<MatchStatus> {

    private static final MatchPresenterStatusUpdateAction instance = new MatchPresenterStatusUpdateAction();

    private MatchPresenterStatusUpdateAction() {
    }

    public static Action1<MatchStatus> getInstance() {
        return instance;
    }

    @Override
    public void call(final MatchStatus status) {
        MatchPresenter.updateMatchStatus(status);
    }
}
