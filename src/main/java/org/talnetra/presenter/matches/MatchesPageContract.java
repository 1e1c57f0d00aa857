/*
 * Declares the matches page contract. The three category codes passed to init select which match
 * list the presenter fetches. On top of the flex state interfaces, the presenter adds lookup by
 * position and per-match event subscription.
 */
package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.flex.FlexStatePresenter;
import org.talnetra.ui.util.flex.FlexStateView;

public interface MatchesPageContract {

	int MATCHES_CATEGORY_LIVE = 0;
	int MATCHES_CATEGORY_CLUB = 1;
	int MATCHES_CATEGORY_OTHER = 2;

	interface View extends FlexStateView {
	}

	interface Presenter extends FlexStatePresenter {

		void init( Integer category );

		Match getMatch( int itemPosition );
		void subscribeMatch( long matchId );
		void unsubscribeMatch( long matchId );

		List<Long> getSubscribedMatchesIds();

	}
}
