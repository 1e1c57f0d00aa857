package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Presents the deleted friend on the bound FriendProfilePresenter for each Void value. The presenter stays
 * referenced while a subscription holds this handler.
 */
final class FriendProfileVoidHandler implements Action1<Void> {

    private final FriendProfilePresenter presenter;

    private FriendProfileVoidHandler(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(FriendProfilePresenter presenter) {
        return new FriendProfileVoidHandler(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.present(FriendDeletedChange.get());
    }
}
