/*
 * Drives the match formation screen: it lays out both squads by role, shows the user's player
 * rates and a match-winner bet, and sends votes. init must supply the match before the first bind,
 * because onFirstBind reads its id to load bets; bind then subscribes to full-match updates. Each
 * update replaces the match with position-sorted squads, hands it to separate home and away
 * preparation streams, and reloads rates. Selecting a player first fetches the current user, then
 * checkVoteAllowed chooses between opening the player's cards and showing a cannot-vote message.
 * All view work goes through present, using view-change objects.
 */
package org.talnetra.presenter.match;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.entity.Vote;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MatchFormationPresenter extends BasePresenter<MatchFormationContract.View> implements MatchFormationContract.Presenter {

    /**
     * Set by init and replaced on each full-match update. It must be non-null before onFirstBind
     * runs.
     */
    Match match;
    /**
     * The bet whose content contains the match-winner text. It is null until bets arrive, and
     * stays null if none match.
     */
    Bet bet;

    private final MatchManager matchManager;
    private final BetManager betManager;
    private final UserManager userManager;

    /**
     * Home lists are reused objects: loadHomeTeam clears and refills them on every match update,
     * and the view receives these same references.
     */
    private final List<Player> homeReserves;
    private final List<Player> homeAllPlayers;
    private final List<Player> homeForwards;
    private final List<Player> homeMidfielders;
    private final List<Player> homeDefenders;

    private final List<Player> awayReserves;


    /**
     * Starters that are neither trainer nor reserve, kept in squad order until they are split by
     * lineup position.
     */
    private final List<Player> awayAllPlayers;
    private final List<Player> awayForwards;
    private final List<Player> awayMidfielders;
    private final List<Player> awayDefenders;

    /**
     * Goalkeeper and trainer fields are not reset on reload, so a new lineup without one keeps the
     * previous player.
     */
    private Player homeGoalkeeper;
    private Player homeTrainer;

    private Player awayGoalkeeper;
    private Player awayTrainer;

    /**
     * Assigned in bind and cancelled in unbind, so unbind expects bind to have run first.
     */
    private Subscription fullMatchSubscription;
    /**
     * Null until the first vote, which is why unbind checks it before unsubscribing.
     */
    private Subscription voteSubscription;
    /**
     * Refilled in place by setRates, so showRatesOnView always passes this same list object.
     */
    final List<Rate> rates;

    @Inject
    public MatchFormationPresenter(MatchManager matchManager, BetManager betManager, UserManager userManager) {
        super();
        this.matchManager = matchManager;
        this.betManager = betManager;
        this.userManager = userManager;

        homeReserves = new LinkedList<>();
        homeAllPlayers = new LinkedList<>();
        homeForwards = new LinkedList<>();
        homeMidfielders = new LinkedList<>();
        homeDefenders = new LinkedList<>();

        awayReserves = new LinkedList<>();
        awayAllPlayers = new LinkedList<>();
        awayForwards = new LinkedList<>();
        awayMidfielders = new LinkedList<>();
        awayDefenders = new LinkedList<>();

        rates = new ArrayList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The doOnNext step runs before observeOn, so it runs on whatever thread getBetsForMatch
        // emits on. The rest runs on the main thread.
        matchManager.getBetsForMatch(match.getId())
                .doOnNext(FormationBetsAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MatchFormationBetsAction.getInstance(), DebugLogAction.getInstance(), MatchFormationFinishAction.create(this));
    }

    // The bets are already handled in doOnNext, nothing left to do here.
    static void onBetsLoaded(BetsDto betsDto) {
    }

    @Override
    public void bind(MatchFormationContract.View view) {
        super.bind(view);
        // Every match the subject emits goes to MatchFormationMatchUpdateAction until unbind
        // cancels this subscription.
        fullMatchSubscription = matchManager.getFullMatchSubject().subscribeOn(Schedulers.io())
                .subscribe(MatchFormationMatchUpdateAction.create(this), ErrorLogAction3.getInstance());
    }


    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();
    }

    @Override
    public void unbind() {
        super.unbind();
        if (!fullMatchSubscription.isUnsubscribed()) {
            fullMatchSubscription.unsubscribe();
        }
        if (voteSubscription != null && !voteSubscription.isUnsubscribed()) {
            voteSubscription.unsubscribe();
        }
    }

    @Override
    public void init(Match match) {
        this.match = match;
    }

    static void onCurrentUserLoaded(MatchFormationPresenter presenter, long playerId, User user) {
        // The user's team id decides which players this user may open.
        presenter.checkVoteAllowed(playerId, user.getTeamId());
    }

    @Override
    public void playerSelected(long playerId) {
        // Each selection triggers a new current-user fetch, and the decision is made in
        // checkVoteAllowed once the user arrives.
        userManager.getCurrentUser()
                .subscribe(MatchFormationUserAction.create(this, playerId), ErrorLogAction4.getInstance());
    }

    final void checkVoteAllowed(long playerId, long teamId) {
        // If the user's team plays in this match, only its own players open cards. A user whose
        // team is not playing can open any player. Example: home id 3, away id 7, user team 3;
        // selecting an away player gives the cannot-vote message.
        if (match.getHomeTeam().getId() == teamId || match.getAwayTeam().getId() == teamId) {
            Team playersTeam = findTeamOfPlayer(playerId);
            if (playersTeam.getId() == teamId) {
                present(FormationSquadViewChange.create(this, playerId));
            } else {
                present(MatchFormationCannotVoteViewChange.getInstance());
            }
        } else {
            present(FormationSquadViewChange.create(this, playerId));
        }
    }

    static void showCannotVote(MatchFormationContract.View view) {
        view.showToast(R.string.cannot_vote);
    }

    static void showPlayerCards(MatchFormationPresenter presenter, long playerId, MatchFormationContract.View view) {
        // isAllowed is always true here. The rate is null when the user has no rate for this
        // player.
        view.showPlayersCards(presenter.match, presenter.findPlayerById(playerId), presenter.findRateByPlayer(playerId), true);
    }

    /**
     * Linear scan that returns the first rate for the player, or null if there is none.
     */
    private Rate findRateByPlayer(long playerId) {
        for (Rate rate : rates) {
            if (rate.getPlayer().getId() == playerId) {
                return rate;
            }
        }
        return null;
    }

    /**
     * Searches home players before away players and returns null when the id is in neither squad.
     */
    private Player findPlayerById(long playerId) {
        for (Player player : match.getHomePlayers()) {
            if (player.getId() == playerId) {
                return player;
            }
        }
        for (Player player : match.getAwayPlayers()) {
            if (player.getId() == playerId) {
                return player;
            }
        }
        return null;
    }

    private Team findTeamOfPlayer(long playerId) {
        for (Player player : match.getHomePlayers()) {
            if (player.getId() == playerId) {
                return match.getHomeTeam();
            }
        }
        for (Player player : match.getAwayPlayers()) {
            if (player.getId() == playerId) {
                return match.getAwayTeam();
            }
        }
        return null;
    }

    @Override
    public void voteOnHomeTeam() {
        // The vote is looked up by a substring match of the team name in the vote texts. The draw
        // uses the fixed text below.
        vote(findVoteIdByContent(match.getHomeTeam().getName()));
    }

    @Override
    public void voteOnDraw() {
        vote(findVoteIdByContent("Remis"));
    }

    @Override
    public void voteOnAwayTeam() {
        vote(findVoteIdByContent(match.getAwayTeam().getName()));
    }

    private void updateMatch(Match match) {

        // sortByLineupPosition sorts the incoming player lists in place and returns them, so the
        // rebuilt match carries those same lists.
        this.match = match.toBuilder()
                .awayPlayers(sortByLineupPosition(match.getAwayPlayers()))
                .homePlayers(sortByLineupPosition(match.getHomePlayers())).build();

        // Home and away are prepared on the main thread in two independent streams, so
        // neither is guaranteed to finish first.
        Observable.just(this.match)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(FormationMatchAction.create(this))
                .subscribe(FormationHomeTeamAction.create(this), FormationErrorLogger.getInstance());

        // The away side follows the same path as the home side, on its own independent stream.
        Observable.just(this.match)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(FormationMatchSelectAction.create(this))
                .subscribe(FormationAwayTeamAction.create(this), ErrorLogAction.getInstance());

        // Rates are requested again on every match update, using the incoming match's id.
        matchManager.getMyRatesForMatch(match.getId()).subscribe(MatchFormationListAction.create(this), ErrorLogAction2.getInstance(), MatchFormationRefreshAction.create(this));
    }

    /**
     * These bridges ignore their match argument and work on presenter.match, which updateMatch has
     * already replaced.
     */
    static void prepareHomeTeam(MatchFormationPresenter presenter, Match match) {
        presenter.loadHomeTeam();
    }

    static void presentHomeTeam(MatchFormationPresenter presenter, Match match) {
        presenter.showHomePlayers();
    }

    static void prepareAwayTeam(MatchFormationPresenter presenter, Match match) {
        presenter.loadAwayTeam();
    }

    static void presentAwayTeam(MatchFormationPresenter presenter, Match match) {
        presenter.showAwayPlayers();
    }

    /**
     * Lineup, reserves and trainer are presented as separate view changes. The trainer is skipped
     * while it is null.
     */
    final void showHomePlayers() {
        showHomePlayingPlayers(
                homeGoalkeeper,
                homeDefenders,
                homeMidfielders,
                homeForwards
        );
        showHomeReserves(homeReserves);
        showHomeTrainer(homeTrainer);
    }

    final void showAwayPlayers() {
        showAwayPlayingPlayers(
                awayForwards,
                awayMidfielders,
                awayDefenders,
                awayGoalkeeper
        );
        showAwayReserves(awayReserves);
        showAwayTrainer(awayTrainer);
    }

    static void showRatesOnView(MatchFormationPresenter presenter, MatchFormationContract.View view) {
        view.showRates(presenter.rates);
    }

    final void showRates() {
        present(MatchFormationRatesViewChange.create(this));
    }

    /**
     * Splits the away squad in two passes. First, "Trener" and "Rezerwowy" descriptions pick out
     * the trainer and reserves, and everyone else is a starter. Second, starters are grouped by
     * lineup position: 11 is the goalkeeper, 21–59 defenders, 61–99 midfielders, 101–119 forwards.
     * Example: 45 becomes a defender, while 60 or 100 fall into no group and are dropped.
     */
    final void loadAwayTeam() {
        awayReserves.clear();
        awayAllPlayers.clear();

        awayDefenders.clear();
        awayMidfielders.clear();
        awayForwards.clear();
        for (Player awayPlayer : match.getAwayPlayers()) {
            String type = awayPlayer.getLineupDescription();
            String shortName = abbreviateName(awayPlayer);
            // Each player is rebuilt with an abbreviated name and the first incident that involves
            // them.
            Player editedPlayer = awayPlayer.toBuilder()
                    .name(shortName)
                    .incident(findIncidentForPlayer(awayPlayer.getId()))
                    .build();
            if (type.equals("Trener")) {
                awayTrainer = editedPlayer;
            } else if (type.equals("Rezerwowy")) {
                awayReserves.add(editedPlayer);
            } else {
                awayAllPlayers.add(editedPlayer);
            }
        }
        for (Player awayPlayer : awayAllPlayers) {
            Integer position = awayPlayer.getLineupPosition();
            if (position != null) {
                if (position > 20 && position < 60) {
                    awayDefenders.add(awayPlayer);
                } else if (position > 60 && position < 100) {
                    awayMidfielders.add(awayPlayer);
                } else if (position > 100 && position < 120) {
                    awayForwards.add(awayPlayer);
                } else if (position == 11) {
                    awayGoalkeeper = awayPlayer;
                }
            } else {
                // The loop stops at the first starter without a position, so positioned starters
                // listed after it are not placed. This relies on nulls being ordered last.
                break;
            }
        }
    }

    /**
     * Initials for every word but the last. Example: "Aaa Bbb Ccc" becomes "A. B. Ccc", and a
     * one-word name is returned unchanged.
     */
    private String abbreviateName(Player player) {
        String[] nameParts = player.getName().split(" ");
        StringBuilder abbreviation = new StringBuilder();
        for (int i = 0; i < nameParts.length - 1; i++) {
            abbreviation.append(nameParts[i].charAt(0)).append(". ");
        }
        abbreviation.append(nameParts[nameParts.length - 1]);
        return abbreviation.toString();
    }

    final void loadHomeTeam() {
        // Clearing first stops repeated match updates from adding players twice.
        homeReserves.clear();
        homeAllPlayers.clear();
        homeDefenders.clear();
        homeMidfielders.clear();
        homeForwards.clear();

        for (Player homeTeamPlayer: match.getHomePlayers()) {
            String type = homeTeamPlayer.getLineupDescription();
            String shortName = abbreviateName(homeTeamPlayer);
            Player editedPlayer = homeTeamPlayer.toBuilder()
                    .name(shortName)
                    .incident(findIncidentForPlayer(homeTeamPlayer.getId()))
                    .build();
            if (type.equals("Trener")) {
                homeTrainer = editedPlayer;
            } else if (type.equals("Rezerwowy")) {
                homeReserves.add(editedPlayer);
            } else {
                homeAllPlayers.add(editedPlayer);
            }
        }

        // Uses the same position ranges as loadAwayTeam: 11 is the goalkeeper, 21–59 defenders,
        // 61–99 midfielders, 101–119 forwards. Other values are dropped.
        for (Player player : homeAllPlayers) {
            Integer position = player.getLineupPosition();
            if (position != null) {
                if (position > 20 && position < 60) {
                    homeDefenders.add(player);
                } else if (position > 60 && position < 100) {
                    homeMidfielders.add(player);
                } else if (position > 100 && position < 120) {
                    homeForwards.add(player);
                } else if (position == 11) {
                    homeGoalkeeper = player;
                }
            } else {
                break;
            }
        }
    }

    private void setRates(List<Rate> rates) {
        this.rates.clear();
        this.rates.addAll(rates);
    }

    private Incident findIncidentForPlayer(long id) {
        // Matches either the incident's player or its leaving player. Only the first matching
        // incident is kept, and the result is null if there is none.
        for (Incident incident : match.getIncidents()) {
            if ((incident.getPlayerId() != null && id == incident.getPlayerId())
                    || (incident.getLeavingPlayerId() != null && id == incident.getLeavingPlayerId())) {
                return incident;
            }
        }
        return null;
    }

    private void showAwayTrainer(@Nullable Player trainer) {
        // With no trainer, no change is presented, so the view keeps whatever it showed before.
        if (trainer != null) {
            present(MatchFormationAwayTrainerViewChange.create(trainer));
        }
    }

    static void showAwayTrainerOnView(@Nullable Player trainer, MatchFormationContract.View view) {
        view.showAwayTrainer(trainer);
    }

    private void showAwayReserves(List<Player> players) {
        present(MatchFormationAwayReservesViewChange.create(players));
    }

    static void showAwayReservesOnView(List<Player> players, MatchFormationContract.View view) {
        view.showAwayReservePlayers(players);
    }

    private void showAwayPlayingPlayers(List<Player> forwards,
                                        List<Player> midfielders,
                                        List<Player> defenders,
                                        Player goalkeeper) {
        present(MatchFormationAwayLineupViewChange.create(forwards, midfielders, defenders, goalkeeper));
    }

    static void showAwayPlayingPlayersOnView(List<Player> forwards,
                                             List<Player> midfielders,
                                             List<Player> defenders,
                                             Player goalkeeper,
                                             MatchFormationContract.View view) {
        view.showAwayPlayingPlayers(forwards, midfielders, defenders, goalkeeper);
    }

    private void showHomeTrainer(@Nullable Player trainer) {
        if (trainer != null) {
            present(MatchFormationHomeTrainerViewChange.create(trainer));
        }
    }

    static void showHomeTrainerOnView(@Nullable Player trainer, MatchFormationContract.View view) {
        view.showHomeTrainer(trainer);
    }

    static void showHomeReservesOnView(List<Player> players, MatchFormationContract.View view) {
        view.showHomeReservePlayers(players);
    }

    private void showHomeReserves(List<Player> players) {
        present(MatchFormationHomeReservesViewChange.create(players));
    }

    private void showHomePlayingPlayers(Player goalkeeper,
                                        List<Player> defenders,
                                        List<Player> midfielders,
                                        List<Player> forwards) {
        present(MatchFormationHomeLineupViewChange.create(goalkeeper, defenders, midfielders, forwards));
    }

    static void showHomePlayingPlayersOnView(Player goalkeeper,
                                             List<Player> defenders,
                                             List<Player> midfielders,
                                             List<Player> forwards,
                                             MatchFormationContract.View view) {
        view.showHomePlayingPlayers(goalkeeper, defenders, midfielders, forwards);
    }

    private void findMatchWinnerBet(BetsDto betsDto) {
        // Every bet is checked, so when several match, the last one wins. If none match, the
        // previous bet is kept.
        for (Bet bet : betsDto.getItems()) {
            if (bet.getContent().contains("Kto wygra mecz")) {
                this.bet = bet;
            }
        }
    }

    final void showBet() {
        // Nothing is presented until a match-winner bet has been found.
        if (bet != null) {
            present(MatchFormationBetViewChange.create(this));
        }
    }

    static void showBetOnView(MatchFormationPresenter presenter, MatchFormationContract.View view) {
        view.showBet(presenter.bet);
    }

    private void vote(long voteId) {
        // The vote request's subscription is stored in voteSubscription.
        voteSubscription = betManager.vote(bet, voteId).subscribe(
                MatchFormationBetAction.create(this), MatchFormationErrorAction.getInstance());
    }

    static void onVoteError(Throwable error) {
        // Only a fixed debug message is logged; the throwable itself is not passed to Timber.
        Timber.d("cannot vote");
    }

    private void notifyBetUpdated(Bet bet) {
        // The updated bet argument is not used. The view is only told to hide the bet.
        present(HideBetViewChange.getInstance());
    }

    private long findVoteIdByContent(String content) {
        // Returns the id of the first vote whose text contains the given text. It returns 0 when
        // there is no bet or no vote matches, and vote sends that 0 as it is.
        if (bet != null) {
            for (Vote vote : bet.getVotes()) {
                if (vote.getContent().contains(content)) {
                    return vote.getId();
                }
            }
        }
        return 0;
    }

    static int compareByLineupPosition(Player first, Player second) {
        // Ascending by lineup position. Players without a position sort last.
        Integer a = first.getLineupPosition();
        Integer b = second.getLineupPosition();
        // Example: a null and b 5 gives 1, so the null sorts after; a 5 and b null gives -1; both
        // null gives 0.
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }

    private List<Player> sortByLineupPosition(List<Player> players) {
        // Sorts in place and returns the same list object it was given.
        Collections.sort(players, PlayerComparator.getInstance());
        return players;
    }

    static void onRatesLoaded(MatchFormationPresenter presenter, List<Rate> rates) {
        // Each of these static bridges forwards one stream result to the matching instance method.
        presenter.setRates(rates);
    }

    static void onBetsReceived(MatchFormationPresenter presenter, BetsDto betsDto) {
        presenter.findMatchWinnerBet(betsDto);
    }

    static void onVoted(MatchFormationPresenter presenter, Bet bet) {
        presenter.notifyBetUpdated(bet);
    }

    static void onFullMatchLoaded(MatchFormationPresenter presenter, Match match) {
        presenter.updateMatch(match);
    }

}
