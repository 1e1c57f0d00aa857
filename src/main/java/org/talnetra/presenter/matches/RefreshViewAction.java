/*
 * Completion callback for a matches stream. It makes its presenter present its current match list
 * again through refreshView.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action0;

final class RefreshViewAction implements Action0 {

	private final MatchesPagePresenter presenter;

	private RefreshViewAction( final MatchesPagePresenter presenter ) {
		this.presenter = presenter;
	}

	public static Action0 create( final MatchesPagePresenter presenter ) {
		return new RefreshViewAction( presenter );
	}

	@Override
	public void call() {
		presenter.refreshView();
	}

}
