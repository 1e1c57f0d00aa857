package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps the presenter itself and shows its users. The view must be a
 * FriendsPageContract.View, or the cast throws ClassCastException.
 */
final class FriendsPagePresenterChange implements BasePresenter.ViewChange {

    private final FriendsPagePresenter presenter;

    private FriendsPagePresenterChange(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(FriendsPagePresenter presenter) {
        return new FriendsPagePresenterChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((FriendsPageContract.View) view).showItems(presenter.users);
    }
}
