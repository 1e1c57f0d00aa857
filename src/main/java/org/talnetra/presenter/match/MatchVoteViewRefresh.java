/*
 * Stateless view change that shows the rate_added string resource as a message. It has no fields,
 * so the single getInstance object can be applied to any vote view, any number of times.
 */
package org.talnetra.presenter.match;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

final class MatchVoteViewRefresh implements BasePresenter.ViewChange<MatchPlayerVoteContract.View> {

    private static final MatchVoteViewRefresh instance = new MatchVoteViewRefresh();

    private MatchVoteViewRefresh() {
    }

    public static BasePresenter.ViewChange<MatchPlayerVoteContract.View> getInstance() {
        return instance;
    }

    @Override
    public void change(final MatchPlayerVoteContract.View view) {
        view.showMessage(R.string.rate_added);
    }
}
