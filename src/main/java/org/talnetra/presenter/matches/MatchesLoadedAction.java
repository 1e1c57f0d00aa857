/*
 * Replaces its presenter's matches with the items of a loaded response. It does not present them;
 * refreshView, called on completion, does that in the live-matches subscription.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.data.dto.MatchesDto;

import rx.functions.Action1;

final class MatchesLoadedAction implements Action1 {

	private final MatchesPagePresenter presenter;

	private MatchesLoadedAction( final MatchesPagePresenter presenter ) {
		this.presenter = presenter;
	}

	public static Action1 create( final MatchesPagePresenter presenter ) {
		return new MatchesLoadedAction( presenter );
	}

	@Override
	public void call( final Object data ) {
		final MatchesDto matchesDto = (MatchesDto) data;

		presenter.setMatches( matchesDto.getItems() );
	}

}
