/*
 * Casts each emitted value to Bet and passes it to updateBet on the presenter given to create.
 * Each presenter gets its own instance because the action holds that presenter.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

/*package*/ final class MatchBetAction implements Action1 {

    private final MatchBetsPresenter presenter;


    private MatchBetAction(MatchBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchBetsPresenter presenter) {
        return new MatchBetAction(presenter);
    }


    @Override
    public void call(Object arg) {
        presenter.updateBet((Bet) arg);
    }
}
