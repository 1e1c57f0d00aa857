/*
 * Pairs the single-player voting view with its presenter. The view shows a player with team, rate
 * and team id, plus messages by resource id. The presenter is initialised with a match and a
 * player, then takes rates and points by player id.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;

public interface MatchPlayerVoteContract {

  interface View {
    void updatePlayerRating(Rate rating);

    void showPlayer(Player player, Team team, Rate rate, Long teamId);

    void showMessage(int errorRes);
  }

  interface Presenter {
    void init(Match match, Player player);

    void voteOnPlayer(long playerId, int rate);

    void assignPointsToPlayer(long playerId, int points);
  }
}
