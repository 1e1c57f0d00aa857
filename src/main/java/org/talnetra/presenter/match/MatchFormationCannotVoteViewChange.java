package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Stateless shared instance. The static showCannotVote receives only the view and no presenter state.
 */
final class MatchFormationCannotVoteViewChange implements BasePresenter.ViewChange {
    private static final MatchFormationCannotVoteViewChange INSTANCE = new MatchFormationCannotVoteViewChange();

    private MatchFormationCannotVoteViewChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showCannotVote((MatchFormationContract.View) view);
    }
}
