package org.talnetra.presenter.profile;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps the bets list to apply later through showMoreItems. The view must be a
 * FriendBetsContract.View, or the cast throws ClassCastException.
 */
final class FriendBetsListViewChange implements BasePresenter.ViewChange {

    private final List items;

    private FriendBetsListViewChange(List items) {
        this.items = items;
    }

    public static BasePresenter.ViewChange create(List items) {
        return new FriendBetsListViewChange(items);
    }

    @Override
    public void change(Object view) {
        ((FriendBetsContract.View) view).showMoreItems(items);
    }
}
