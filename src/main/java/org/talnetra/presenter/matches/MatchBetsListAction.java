/*
 * Passes each emitted list to the presenter's replaceBets. The raw List cast does not check
 * element types, and each presenter gets its own instance through create.
 */
package org.talnetra.presenter.matches;

import java.util.List;

import rx.functions.Action1;

/*package*/ final class MatchBetsListAction implements Action1 {

    private final MatchBetsPresenter presenter;


    private MatchBetsListAction(MatchBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchBetsPresenter presenter) {
        return new MatchBetsListAction(presenter);
    }


    @Override
    public void call(Object arg) {
        presenter.replaceBets((List) arg);
    }
}
