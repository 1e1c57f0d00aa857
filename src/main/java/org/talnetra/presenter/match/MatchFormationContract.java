/*
 * Defines how the formation screen and its presenter talk. The view receives each side's lineup
 * split by role, trainers, reserves, player cards with a rate and a permission flag, bets and
 * rates, and messages given by resource id. The presenter is initialised with a match, reacts to
 * player selection, and takes votes for a home win, a draw or an away win.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;

public interface MatchFormationContract {

    interface View {

        void showHomePlayingPlayers(Player goalkeeper,
                                    List<Player> defenders,
                                    List<Player> midfielders,
                                    List<Player> forwards);

        /**
         * Away lines arrive in the reverse order of the home ones, with forwards first and the
         * goalkeeper last.
         */
        void showAwayPlayingPlayers(List<Player> forwards,
                                    List<Player> midfielders,
                                    List<Player> defenders,
                                    Player goalkeeper);

        void showHomeTrainer(Player trainer);

        void showHomeReservePlayers(List<Player> players);

        void showAwayTrainer(Player trainer);

        void showAwayReservePlayers(List<Player> players);

        void showPlayersCards(Match match, Player player, Rate rate, boolean isAllowed);

        void showToast(int messageRes);

        void showBet(Bet bet);

        void hideBet();

        void showRates(List<Rate> rates);
    }

    interface Presenter {

        void init(Match match);

        void playerSelected(long playerId);

        void voteOnHomeTeam();

        void voteOnDraw();

        void voteOnAwayTeam();
    }

}
