package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps a page index to show later in the load error message. The view must be a FriendBetsContract.View,
 * or the cast throws ClassCastException.
 */
final class FriendBetsIndexChange implements BasePresenter.ViewChange {

    private final int index;

    private FriendBetsIndexChange(int index){
        this.index = index;
    }

    public static BasePresenter.ViewChange create(int index) {
        return new FriendBetsIndexChange(index);
    }

    @Override
    public void change(Object view) {
        ((FriendBetsContract.View) view).showError(String.format("Cannot get bets, page = %d", index));
    }
}
