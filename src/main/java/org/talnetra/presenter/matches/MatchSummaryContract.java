package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Rate;

/**
 * Contract for the match summary screen. The four load methods differ only in whose rates are
 * shown and for which team.
 */
public interface MatchSummaryContract {

	interface View {
		void showRates( List<Rate> rates, Match match );
	}

	interface Presenter {

		void init( Match match );

		void loadAllRatesForAwayTeam();
		void loadAllRatesForHomeTeam();

		void loadMyRatesForAwayTeam();
		void loadMyRatesForHomeTeam();

	}
}
