/*
 * Stateless view change that shows the points_added string resource as a message. It has no
 * fields, so the single getInstance object can be applied to any view, any number of times.
 */
package org.talnetra.presenter.match;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

final class MatchPlayersViewShow implements BasePresenter.ViewChange<MatchPlayersContract.View> {

    private static final MatchPlayersViewShow instance = new MatchPlayersViewShow();

    private MatchPlayersViewShow() {
    }

    public static BasePresenter.ViewChange<MatchPlayersContract.View> getInstance() {
        return instance;
    }

    @Override
    public void change(final MatchPlayersContract.View view) {
        view.showMessage(R.string.points_added);
    }
}
