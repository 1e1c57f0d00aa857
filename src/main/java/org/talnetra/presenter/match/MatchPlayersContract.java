/*
 * Defines the team-players screen. The presenter takes a match, a home flag and a selected player,
 * then handles rates and points together with a list position, so the view can update that row
 * alone.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;

public interface MatchPlayersContract {

  interface View {
    void updateRatedPlayer(Rate rate, int position);

    void showTeamPlayers(List<Player> players, Team filteredTeam, List<Rate> rates, Long teamId);

    void showMessage(int errorRes);
  }

  interface Presenter {
    void init(Match match, boolean isHome, Player selectedPlayer);

    void voteOnPlayer(long playerId, int rate, int position);

    void assignPointsToPlayer(long playerId, int points, int position);
  }
}
