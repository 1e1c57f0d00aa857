/*
 * Stateless view change that shows the rate_added string resource as a message. It has no fields,
 * so the single getInstance object can be applied to any view, any number of times.
 */
package org.talnetra.presenter.match;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

final class MatchPlayersViewRefresh implements BasePresenter.ViewChange<MatchPlayersContract.View> {

    private static final MatchPlayersViewRefresh instance = new MatchPlayersViewRefresh();

    private MatchPlayersViewRefresh() {
    }

    public static BasePresenter.ViewChange<MatchPlayersContract.View> getInstance() {
        return instance;
    }

    @Override
    public void change(final MatchPlayersContract.View view) {
        view.showMessage(R.string.rate_added);
    }
}
