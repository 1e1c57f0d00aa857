/*
 * View change that passes the presenter's bets field to showItems on a FriendBetsContract.View.
 * The field is read when change runs, not when the change is created, so it shows the latest bets.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class FriendBetsViewChange implements BasePresenter.ViewChange {
    private final FriendBetsPresenter presenter;

    private FriendBetsViewChange(FriendBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(FriendBetsPresenter presenter) {
      return new FriendBetsViewChange(presenter);
    }

    @Override
    public void change(Object view) {
      ((FriendBetsContract.View) view).showItems(presenter.bets);
    }
}
