/*
 * Carries one Pagination into a deferred view update that the static UsersPresenter.showPagination
 * applies to a UsersContract.View when change runs.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.presenter.BasePresenter;

final class UsersPaginationChange implements BasePresenter.ViewChange {

    private final Pagination pagination;

    private UsersPaginationChange(Pagination pagination) {
        this.pagination = pagination;
    }

    public static BasePresenter.ViewChange create(Pagination pagination) {
        return new UsersPaginationChange(pagination);
    }

    @Override
    public void change(Object view) {
        // A view of any other type makes this cast throw ClassCastException.
        UsersPresenter.showPagination(pagination, (UsersContract.View) view);
    }
}
