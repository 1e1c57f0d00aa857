/*
 * Next-value callback that stores each emitted round number in the presenter's currentRound.
 */
package org.talnetra.presenter.rankings;

import rx.functions.Action1;

final class RoundSelectAction implements Action1 {
    private final MatchweekPresenter presenter;
    
    private RoundSelectAction(MatchweekPresenter presenter) {
        this.presenter = presenter;
    }
    
    public static Action1 create(MatchweekPresenter presenter) {
        return new RoundSelectAction(presenter);
    };

    @Override
    public void call(Object o) {
        // The value must be an Integer; if several arrive, the last one stays.
        presenter.currentRound = (int) o;
    }
}
