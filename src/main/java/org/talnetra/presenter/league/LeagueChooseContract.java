/*
 * Views show the league list, move to the dashboard or report an error, while the presenter stores
 * the leagues picked by their list positions.
 */
package org.talnetra.presenter.league;

import java.util.List;

import org.talnetra.model.domain.entity.League;

public interface LeagueChooseContract {

    interface View {
        void showItems(List<League> items);

        void showDashboard();

        void showError();
    }

    interface Presenter {
        void storeLeagues(List<Integer> positions);
    }
}
