package org.talnetra.presenter.match;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

/**
 * Holds no state, so the same instance shows the points message on whichever view it
 * is applied to.
 */
final class MatchVoteViewReset implements BasePresenter.ViewChange<MatchPlayerVoteContract.View> {

    private static final MatchVoteViewReset instance = new MatchVoteViewReset();

    private MatchVoteViewReset() {
    }

    public static BasePresenter.ViewChange<MatchPlayerVoteContract.View> getInstance() {
        return instance;
    }

    @Override
    public void change(final MatchPlayerVoteContract.View view) {
        view.showMessage(R.string.points_added);
    }
}
