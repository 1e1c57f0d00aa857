/*
 * Pairs the dashboard's presenter and view interfaces: the view receives lists of matches,
 * fundraisings and bets, bet details, and an error signal, while the presenter serves items by
 * list position and reloads after an error.
 */
package org.talnetra.presenter.dashboard;

import java.util.List;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;

public interface DashboardContract {

    interface Presenter {

        Match getMatch(int position);

        Fundraising getFundraising(int position);

        Bet getBet(int position);

        void reloadOnError();
    }

    interface View {

        void showMatches(List<Match> matches);

        void showFundraisings(List<Fundraising> fundraisings);

        void showBets(List<Bet> bets);

        void showBetDetails(Bet bet);

        void showError();
    }
}
