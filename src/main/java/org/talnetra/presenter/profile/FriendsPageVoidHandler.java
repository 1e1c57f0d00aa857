package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Refreshes the bound FriendsPagePresenter for each Void value. The presenter stays
 * referenced while this handler is held.
 */
final class FriendsPageVoidHandler implements Action1<Void> {

    private final FriendsPagePresenter presenter;

    private FriendsPageVoidHandler(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(FriendsPagePresenter presenter) {
        return new FriendsPageVoidHandler(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.refreshData();
    }
}
