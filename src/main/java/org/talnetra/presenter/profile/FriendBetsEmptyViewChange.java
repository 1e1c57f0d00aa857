/*
 * Shared stateless view change that casts the view to FriendBetsContract.View and shows the fixed
 * error "Cannot get bets". Any other view type fails the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class FriendBetsEmptyViewChange implements BasePresenter.ViewChange{
    private static final BasePresenter.ViewChange instance = new FriendBetsEmptyViewChange();

    private FriendBetsEmptyViewChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
      return instance;
    }

    @Override
    public void change(Object view) {
        ((FriendBetsContract.View) view).showError("Cannot get bets");
    }
}
