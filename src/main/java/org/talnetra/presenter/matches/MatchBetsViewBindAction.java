package org.talnetra.presenter.matches;

import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchBetsViewBindAction implements BasePresenter.ViewChange {

    private final MatchBetsPresenter presenter;


    private MatchBetsViewBindAction(MatchBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(MatchBetsPresenter presenter) {
        return new MatchBetsViewBindAction(presenter);
    }

    @Override
    public void change(Object view) {
        // Shows the presenter's bets, as presentBets does, only on views implementing
        // MatchBetsContract.View; any other view object fails the cast with ClassCastException.
        ((MatchBetsContract.View) view).showBets(presenter.bets);
    }
}
