/*
 * Declares what the match bets screen and its presenter offer each other: showing bets and
 * messages, setup, and lookup by position.
 */
package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;

public interface MatchBetsContract {

	interface View {
		void showBets( List<Bet> bets );

		void showMessage( int messageId );
	}

	interface Presenter {

		void init( Match match );

		Bet getBet( int itemPosition );
	}
}
