/*
 * Carries one Pagination into a deferred view update that passes it to setupPagination on a
 * FriendBetsContract.View when change runs.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.presenter.BasePresenter;

final class FriendBetsPaginationChange implements BasePresenter.ViewChange{

    private final Pagination pagination;

    private FriendBetsPaginationChange(Pagination pagination) {
        this.pagination = pagination;
    }

    public static BasePresenter.ViewChange create(Pagination pagination) {
        return new FriendBetsPaginationChange(pagination);
    }

    /**
     * A view of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void change(Object view) {
        ((FriendBetsContract.View) view).setupPagination(pagination);
    }
}
