package org.talnetra.presenter.profile;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps the user list to apply later through showMoreItems. The view must be a
 * FriendsPageContract.View, or the cast throws ClassCastException.
 */
final class FriendsPageListChange implements BasePresenter.ViewChange {

    private final List items;

    private FriendsPageListChange(List items){
        this.items = items;
    }

    public static BasePresenter.ViewChange create(List items) {
        return new FriendsPageListChange(items);
    }

    @Override
    public void change(Object view) {
        ((FriendsPageContract.View) view).showMoreItems(items);
    }
}
