/*
 * Shows one side of a match as a player list with the user's rates and point assignments. init
 * must run before binding because onFirstBind reads the match id. On first bind it loads the full
 * match, the user's rates for it and the current user in parallel, stores a filtered and sorted
 * copy of the match, and draws the list once all three have emitted. Votes and point assignments
 * go through the match manager and update the stored rates or the filtered match; then the
 * affected row or the whole list is redrawn.
 */
package org.talnetra.presenter.match;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;

import timber.log.Timber;

public class MatchPlayersPresenter extends BasePresenter<MatchPlayersContract.View>
    implements MatchPlayersContract.Presenter {

  private final MatchManager matchManager;
  final UserManager userManager;
  /**
   * match is the one passed to init and supplies the team objects. filteredMatch is built from the
   * full match and supplies the player lists, so it stays null until onFirstBind's load finishes.
   */
  Match match;
  private boolean isHome;
  private Player selectedPlayer;
  Match filteredMatch;
  final Map<String, Integer> positionsOrder;
  Long teamId;
  /**
   * rates is final and reused: setRates replaces its contents and each successful vote appends to
   * it, so the view always receives the same list object.
   */
  final List<Rate> rates;

  @Inject
  public MatchPlayersPresenter(MatchManager matchManager, UserManager userManager) {
    this.matchManager = matchManager;
    this.userManager = userManager;
    this.rates = new LinkedList<>();
    this.positionsOrder = new HashMap<>();
    initPositionOrder();
  }

  @Override
  protected void onFirstBind() {
    super.onFirstBind();
    Observable.zip(
        matchManager.getMatchById(match.getId())
            .doOnNext(this::setMatch)
            .doOnError(throwable -> Timber.e(throwable, "Cannot get match full data")),
        matchManager.getMyRatesForMatch(match.getId())
            .doOnNext(this::setRates)
            .doOnError(throwable -> Timber.e(throwable, "Cannot get rates")),
        userManager.getCurrentUser().doOnNext(this::setUserTeam)
            .doOnError(throwable -> Timber.e(throwable, "Cannot get user data")),
        (fullMatch, myRates, user) -> true)
        .subscribe(ignored -> refreshTeamPlayers(),
            throwable -> Timber.d(throwable, "Init error"));
  }

  @Override
  public void init(Match match, boolean isHome, Player selectedPlayer) {
    this.match = match;
    this.isHome = isHome;
    this.selectedPlayer = selectedPlayer;
  }

  @Override
  public void voteOnPlayer(long playerId, int ratePoints, int position) {
    Observable<Rate> ratePlayer = matchManager
        .addPlayerRate(match.getId(), playerId, ratePoints)
        .doOnNext(addedRate -> notifyRateChanged(addedRate, position))
        .doOnNext(addedRate -> userManager.reloadDataOnPointsChange());
    // The rate is added to the local list only after the row has been updated; the next
    // refreshTeamPlayers then includes it.
    ratePlayer.subscribe(rates::add,
        throwable -> Timber.e(throwable, "Cannot vote on player"));
  }

  @Override
  public void assignPointsToPlayer(long playerId, int points, int position) {
    matchManager.assignPointsToPlayer(match.getId(), playerId, points)
        .doOnNext(ignored -> applyPoints(playerId, points, position))
        .doOnNext(ignored -> userManager.reloadDataOnPointsChange())
        .subscribe(ignored -> { },
        throwable -> Timber.e(throwable, "Cannot assign points"));
  }

  final void notifyRateChanged(Rate rate, int position) {
    present(view -> view.updateRatedPlayer(rate, position));
    present(view -> view.showMessage(R.string.rate_added));
  }

  /**
   * Replaces the player at its index with a copy carrying the new points, which keeps the list
   * order. If no player has that id, the list is unchanged, but the view is still redrawn and the
   * message shown.
   */
  final void applyPoints(long playerId, int points, int position) {
    List<Player> players;
    if (isHome) {
      players = filteredMatch.getHomePlayers();
    } else {
      players = filteredMatch.getAwayPlayers();
    }

    Player player;
    for (int i = 0; i < players.size(); i++) {
      player = players.get(i);
      if (player.getId() == playerId) {
        Player cloned = player.toBuilder().myPoints(points).build();
        players.remove(i);
        players.add(i, cloned);
        break;
      }
    }
    refreshTeamPlayers();
    present(view -> view.showMessage(R.string.points_added));
  }

  final void refreshTeamPlayers() {
    if (isHome) {
      present(view -> view.showTeamPlayers(filteredMatch.getHomePlayers(), match.getHomeTeam(), rates, teamId));
    } else {
      present(view -> view.showTeamPlayers(filteredMatch.getAwayPlayers(), match.getAwayTeam(), rates, teamId));
    }
  }

  void setRates(List<Rate> rates) {
    this.rates.clear();
    this.rates.addAll(rates);
  }

  void setMatch(Match match) {
    // Rebuilds the match with each side's list cut down to the selected player and ordered by
    // position rank.
    filteredMatch = match.toBuilder()
        .homePlayers(sortPlayers(filterPlayers(match.getHomePlayers())))
        .awayPlayers(sortPlayers(filterPlayers(match.getAwayPlayers())))
        .build();
  }

  void setUserTeam(User user) {
    this.teamId = user.getTeamId();
  }

  private List<Player> filterPlayers(List<Player> players) {
    return Stream.of(players).filter(this::isSelectedPlayer)
        .collect(Collectors.toList());
  }

  private List<Player> sortPlayers(List<Player> players) {
    // Sorts in place by the rank in positionsOrder. For example, FW (1) against GK (4) gives -1,
    // so the forward comes first.
    Collections.sort(players, (first, second) ->
        positionsOrder.get(first.getPosition()) > positionsOrder.get(second.getPosition()) ? 1 : -1);
    return players;
  }

  // Sort rank of each position: forwards first, goalkeepers last.
  private void initPositionOrder() {
    positionsOrder.put("FW", 1);
    positionsOrder.put("MF", 2);
    positionsOrder.put("DF", 3);
    positionsOrder.put("GK", 4);
  }

  /**
   * Compares ids only, so it needs selectedPlayer to have been set by init; filterPlayers uses it
   * to keep just that player.
   */
  boolean isSelectedPlayer(Player player) {
    return player.getId() == selectedPlayer.getId();
  }
}
