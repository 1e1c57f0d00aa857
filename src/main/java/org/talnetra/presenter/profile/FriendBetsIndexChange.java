package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps an index to apply later through presentIndex. The view must be a FriendBetsContract.View,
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
        FriendBetsPresenter.presentIndex(index, (FriendBetsContract.View) view);
    }
}
