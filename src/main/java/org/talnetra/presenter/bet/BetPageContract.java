/*
 * Defines the bet list page's presenter and view, the category codes passed to init, and the type
 * strings sent to BetManager.getActiveBets.
 */
package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.ui.util.flex.FlexStateView;

public interface BetPageContract {
    interface Presenter {
        void init(final Integer betCategory);

        Bet getBet(int position);

        void refuseInvitation(int position);
    }

    interface View extends FlexStateView<Bet> {
        void showBetDetails(final Bet bet);

        void showMessage(int messageResId);
    }

    /**
     * Codes 0 to 6 select the data source in BetPagePresenter.getDataObservable; INVITED also
     * turns on live invitation updates in bind.
     */
    int BETS_CATEGORY_MATCHES = 0;
    int BETS_CATEGORY_OPINIONS = 1;
    int BETS_CATEGORY_MY_CLUB = 2;
    int BETS_CATEGORY_NATIONAL_TEAM = 3;
    int BETS_CATEGORY_INVITED = 4;
    int BETS_CATEGORY_VOTED = 5;
    int BETS_CATEGORY_ALL = 6;

    /**
     * Type names passed to getActiveBets for categories 0 to 3.
     */
    String BETS_MATCH = "match";
    String BETS_OPINION = "opinion";
    String BETS_CLUB = "club";
    String BETS_REPRESENTATION = "representation";
}
