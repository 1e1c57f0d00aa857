/*
 * Casts each emitted value to Match and hands it to setMatch on the presenter given to create. A
 * value of any other type throws ClassCastException before the presenter is reached.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

/*package*/ final class MatchSummaryMatchAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryMatchAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryMatchAction(presenter);
    }


    @Override
    public void call(Object arg) {
        presenter.setMatch((Match) arg);
    }
}
