/*
 * Carries one Pagination into a deferred view update that passes it to setupPagination on a
 * FriendsPageContract.View when change runs.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.presenter.BasePresenter;

final class FriendsPagePaginationChange implements BasePresenter.ViewChange {

    private final Pagination pagination;

    private FriendsPagePaginationChange(Pagination pagination) {
        this.pagination = pagination;
    }

    public static BasePresenter.ViewChange create(Pagination pagination) {
        return new FriendsPagePaginationChange(pagination);
    }

    /**
     * A view of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void change(Object view) {
        ((FriendsPageContract.View) view).setupPagination(pagination);
    }
}
