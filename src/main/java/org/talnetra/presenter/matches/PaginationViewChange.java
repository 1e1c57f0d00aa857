/*
 * Carries a pagination to the matches page view. When the presenter applies it, it casts the given
 * view to MatchesPageContract.View and calls setupPagination with the stored value.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.presenter.BasePresenter;

final class PaginationViewChange implements BasePresenter.ViewChange {

	private final Pagination pagination;

	private PaginationViewChange( final Pagination pagination ) {
		this.pagination = pagination;
	}

	public static BasePresenter.ViewChange create( final Pagination pagination ) {
		return new PaginationViewChange( pagination );
	}

	@Override
	public void change( final Object view ) {
		( (MatchesPageContract.View) view ).setupPagination( pagination );
	}

}
