/*
 * Stateless singleton that forwards each Void emission, which can only be null, to the static
 * hideProgress. It captures nothing, so one instance serves all.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPlayersCompleteAction implements Action1<Void> {

    private static final MatchPlayersCompleteAction instance = new MatchPlayersCompleteAction();

    private MatchPlayersCompleteAction() {
    }

    public static Action1<Void> getInstance() {
        return instance;
    }

    @Override
    public void call(final Void ignore) {
        MatchPlayersPresenter.hideProgress(ignore);
    }
}
