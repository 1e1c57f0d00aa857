/*
 * View change that holds one Pagination, fixed at creation. Applying it casts the view to
 * RateListContract.View and passes that value to setupPagination, so the view's paging reflects
 * the pagination captured when the change was made.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.presenter.BasePresenter;

final class RateListPaginationViewChange implements BasePresenter.ViewChange{
    private final Pagination pagination;

    private RateListPaginationViewChange(Pagination pagination) {
        this.pagination = pagination;
    }

    public static BasePresenter.ViewChange create(Pagination pagination) {
      return new RateListPaginationViewChange(pagination);
    }

    @Override
    public void change(Object view) {
        ((RateListContract.View) view).setupPagination(pagination);
    }
}
