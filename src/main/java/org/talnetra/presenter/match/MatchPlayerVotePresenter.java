/*
 * Drives the voting screen for one player in a match. init stores the match and player before
 * binding, because onFirstBind reads the match id. On first bind the user's rates for the match
 * and the current user are fetched together; the matching rate and the user's team id are stored,
 * and the view is redrawn once both have emitted. Voting or assigning points calls the match
 * manager, reloads the match and user data as side effects, updates local state and redraws
 * through refreshView. The vote and match-reload subscriptions are cancelled on unbind.
 */
package org.talnetra.presenter.match;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MatchPlayerVotePresenter extends BasePresenter<MatchPlayerVoteContract.View>
    implements MatchPlayerVoteContract.Presenter {

  /**
   * Holds only the latest vote or points request; a second call replaces the reference, so unbind
   * cancels just the newest one.
   */
  private Subscription voteSubscription;
  private Subscription matchSubscription;
  private final MatchManager matchManager;
  private Match match;
  Rate rate;
  Player player;
  final UserManager userManager;
  Long teamId;

  @Inject
  public MatchPlayerVotePresenter(MatchManager matchManager, UserManager userManager) {
    this.matchManager = matchManager;
    this.userManager = userManager;
  }

  @Override
  protected void onFirstBind() {
    super.onFirstBind();
    // zip waits for one item from each source before the combiner runs, so refreshView fires only
    // after findMyRate and setTeamId have both stored their values. An error from either source
    // goes to the Init error handler, and nothing is shown.
    Observable.zip(matchManager.getMyRatesForMatch(match.getId())
        .doOnNext(this::findMyRate)
        .doOnError(throwable -> Timber.e(throwable, "Cannot get rates")),
        userManager.getCurrentUser()
            .doOnNext(this::setTeamId)
            .doOnError(throwable -> Timber.e(throwable, "Cannot get user data")),
        (myRates, user) -> true)
        .subscribe(ignored -> refreshView(),
            throwable -> Timber.d(throwable, "Init error"));
  }

  @Override
  public void unbind() {
    super.unbind();
    if (voteSubscription != null && !voteSubscription.isUnsubscribed()) {
      voteSubscription.unsubscribe();
    }
    if (matchSubscription != null && !matchSubscription.isUnsubscribed()) {
      matchSubscription.unsubscribe();
    }
  }

  @Override
  public void init(Match match, Player player) {
    this.match = match;
    this.player = player;
  }

  @Override
  public void voteOnPlayer(long playerId, int rate) {
    voteSubscription = matchManager
        .addPlayerRate(match.getId(), playerId, rate)
        .doOnNext(addedRate -> reloadMatch())
        .doOnNext(addedRate -> userManager.reloadDataOnPointsChange())
        .doOnNext(this::setRate)
        .subscribe(ignored -> refreshView(),
            throwable -> Timber.e(throwable, "Cannot vote on player"));
  }

  @Override
  public void assignPointsToPlayer(long playerId, int points) {
    // Unlike voteOnPlayer, this chain runs the request and the reload side effects on the io
    // scheduler. It switches to the main thread only before updatePoints touches the player and
    // the view.
    voteSubscription = matchManager
        .assignPointsToPlayer(match.getId(), playerId, points)
        .subscribeOn(Schedulers.io())
        .doOnNext(ignored -> reloadMatch())
        .doOnNext(ignored -> userManager.reloadDataOnPointsChange())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ignored -> updatePoints(points))
        .subscribe(ignored -> { },
            throwable -> Timber.e(throwable, "Cannot assign points"));
  }

  final void reloadMatch() {
    matchSubscription = matchManager
        .getMatchById(match.getId())
        .subscribe(fullMatch -> { },
            Timber::e);
  }

  void setRate(Rate rate) {
    this.rate = rate;
    refreshView();
    present(view -> view.showMessage(R.string.rate_added));
  }

  void updatePoints(int points) {
    player.setMyPoints(points);
    refreshView();
    present(view -> view.showMessage(R.string.points_added));
  }

  final void refreshView() {
    present(view -> view.showPlayer(player, getPlayerTeam(), rate, teamId));
  }

  /**
   * Matches by id against the home squad first, then the away squad; a player found in neither
   * falls back to the home team.
   */
  final Team getPlayerTeam() {
    for (Player squadPlayer : match.getHomePlayers()) {
      if (squadPlayer.getId() == player.getId()) {
        return match.getHomeTeam();
      }
    }
    for (Player squadPlayer : match.getAwayPlayers()) {
      if (squadPlayer.getId() == player.getId()) {
        return match.getAwayTeam();
      }
    }
    return match.getHomeTeam();
  }

  /**
   * Keeps the first rate whose player id equals the shown player's. If none matches, rate keeps
   * its earlier value, which is null on a fresh presenter.
   */
  void findMyRate(List<Rate> rates) {
    for (Rate r : rates) {
      if (r.getPlayer().getId() == player.getId()) {
        rate = r;
        break;
      }
    }
  }

  void setTeamId(User user) {
    this.teamId = user.getTeamId();
  }
}
