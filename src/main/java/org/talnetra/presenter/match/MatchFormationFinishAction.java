/*
 * Action0 bound to one presenter. Each run calls that presenter's showBet, and the action keeps
 * the presenter reachable for as long as it is held.
 */
package org.talnetra.presenter.match;

import rx.functions.Action0;

final class MatchFormationFinishAction implements Action0 {
    private final MatchFormationPresenter presenter;

    private MatchFormationFinishAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MatchFormationPresenter presenter) {
        return new MatchFormationFinishAction(presenter);
    }

    @Override
    public void call() {
        presenter.showBet();
    }
}
