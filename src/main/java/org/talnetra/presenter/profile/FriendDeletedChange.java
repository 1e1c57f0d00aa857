/*
 * Stateless view update that calls showFriendDeleted on a FriendProfileContract.View.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class FriendDeletedChange implements BasePresenter.ViewChange {

    /**
     * One instance serves every caller, since the change carries no data.
     */
    private static final FriendDeletedChange INSTANCE = new FriendDeletedChange();

    private FriendDeletedChange() {}

    public static BasePresenter.ViewChange get() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        ((FriendProfileContract.View) view).showFriendDeleted();
    }
}
