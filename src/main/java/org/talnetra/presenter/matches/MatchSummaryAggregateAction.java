package org.talnetra.presenter.matches;

import java.util.List;

import rx.functions.Action1;

/*package*/ final class MatchSummaryAggregateAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryAggregateAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryAggregateAction(presenter);
    }

    @Override
    public void call(Object arg) {
        // Presents the emitted list with the loaded match, as presentRates does; element types are
        // not checked by this raw List cast.
        presenter.present(MatchSummaryViewBindAction.create(presenter, (List) arg));
    }
}
