/*
 * Drives the dashboard screen: it loads promoted matches, promoted bets and fundraisings through
 * the injected managers, keeps each in its own list and pushes them to the view as view-change
 * objects through present. Each Rx callback lives in a small class holding this presenter: data
 * callbacks fill the lists with the set methods, while completion and error callbacks call the
 * present methods, errors also presenting the dashboard error. Bets and fundraisings load on the
 * first bind; matches reload each time the current-time subject emits while bound. bind must
 * precede unbind, which cancels subscriptions made in bind.
 */
package org.talnetra.presenter.dashboard;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;
import org.threeten.bp.Instant;

import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Dashboard Presenter class
 * */
public class DashboardPresenter extends BasePresenter<DashboardContract.View> implements DashboardContract.Presenter {

    // subscriptions
    private Subscription pendingSubscription;
    /**
     * Subscription to the bet manager's bet-voted subject; each voted bet replaces its stored copy
     * through DashboardBetConsumer.
     */
    private Subscription betVotedSubscription;

    private final MatchManager matchManager;
    private final BetManager betManager;
    private final FundraisingManager fundraisingManager;
    /**
     * As a BehaviorSubject, it replays its latest Instant to each new subscriber, so bind triggers
     * a match load at once if a value exists, and reloadOnError can read getValue.
     */
    private final BehaviorSubject<Instant> currentTimeSubject;

    /**
     * Replaced on every bind, because an RxJava CompositeSubscription that has been unsubscribed
     * immediately cancels anything added to it later.
     */
    private CompositeSubscription subscriptions;

    // data
    final List<Match> matches;
    /**
     * These lists are cleared and refilled in place and never reassigned, so the view always
     * receives the same list objects.
     */
    final List<Bet> bets;
    final List<Fundraising> fundraisings;

    @Inject
    public DashboardPresenter(MatchManager matchManager, BetManager betManager,
                              FundraisingManager fundraisingManager,
                              @Named("currentTime") BehaviorSubject<Instant> currentTimeSubject) {
        super();

        this.matchManager = matchManager;
        this.betManager = betManager;
        this.fundraisingManager = fundraisingManager;
        this.currentTimeSubject = currentTimeSubject;

        subscriptions = new CompositeSubscription();

        matches = new LinkedList<>();
        bets = new LinkedList<>();
        fundraisings = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        // load data
        super.onFirstBind();
        // Bets and fundraisings load here rather than in bind; matches instead load whenever the
        // current-time subscription made in bind emits.
        loadBets();
        loadFundraisings();
    }

    @Override
    public void bind(DashboardContract.View view) {
        // initialize subscriptions
        super.bind(view);

        // subscribe to the events
        subscriptions = new CompositeSubscription();
        // Subscribing calls DashboardInstantConsumer, and through it loadMatches, for the
        // subject's current value and for each later one.
        final Subscription currentTimeSubscription = currentTimeSubject.subscribe(
                DashboardInstantConsumer.create(this), DashboardTimeErrorConsumer.getInstance());
        subscriptions.add(currentTimeSubscription);
        // Kept outside the composite and unsubscribed separately in unbind.
        betVotedSubscription = betManager.getOnBetVotedSubject().subscribe(DashboardBetConsumer.create(this), DashboardBetVotedErrorConsumer.getInstance());
    }

    @Override
    public void unbind() {
        super.unbind();

        // unsubscribe from all running subscriptions
        subscriptions.unsubscribe();
        // A match request may still be running when the view goes away, so it is cancelled here;
        // the field is null until the first match load.
        if (pendingSubscription != null && !pendingSubscription.isUnsubscribed())
            pendingSubscription.unsubscribe();
        if (!betVotedSubscription.isUnsubscribed())
            betVotedSubscription.unsubscribe();
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();

        // Pushes all three stored lists to a newly attached view, so it shows the data already
        // loaded without fetching it again.
        presentMatches();
        presentBets();
        presentFundraisings();
    }

    @Override
    public Match getMatch(int position) {
        // The position is an index into the stored list; an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException from List.get.
        return matches.get(position);
    }

    @Override
    public Fundraising getFundraising(int position) {
        return fundraisings.get(position);
    }

    @Override
    public Bet getBet(int position) {
        return bets.get(position);
    }

    /**
     * Puts newBet at the index of the first stored bet whose id matches, keeping the order: with
     * ids 4, 7, 9 and a new bet with id 7, the result is 4, new 7, 9. If no id matches, the list
     * is unchanged but still re-presented.
     */
    void replaceBet(Bet newBet) {
        for (int i = 0; i < bets.size(); i++) {
            final Bet oldBet = bets.get(i);
            if (oldBet.getId() == newBet.getId()) {
                bets.remove(i);
                bets.add(i, newBet);
                break;
            }
        }

        presentBets();
    }

    //
    //  results handlers
    //
    final void presentMatches() {
        present(DashboardMatchesViewChange.create(this));
    }

    /**
     * Static so a view-change object holding this presenter can render the matches onto the view
     * it is given; the list is passed by reference.
     */
    static void showMatches(DashboardPresenter presenter, DashboardContract.View view) {
        view.showMatches(presenter.matches);
    }

    /**
     * Clears and refills in place so the list object held by the view stays the same; a null
     * argument would throw from addAll after the list was already cleared.
     */
    private void setMatches(List<Match> matches) {
        this.matches.clear();
        this.matches.addAll(matches);
    }

    final void presentBets() {
        present(DashboardBetsViewChange.create(this));
    }

    static void showBets(DashboardPresenter presenter, DashboardContract.View view) {
        view.showBets(presenter.bets);
    }

    /**
     * Called by DashboardBetsConsumer; it uses the same clear-then-addAll refill as setMatches.
     */
    final void setBets(List<Bet> bets) {
        this.bets.clear();
        this.bets.addAll(bets);
    }

    static void showFundraisings(DashboardPresenter presenter, DashboardContract.View view) {
        view.showFundraisings(presenter.fundraisings);
    }

    final void presentFundraisings() {
        present(DashboardFundraisingsViewChange.create(this));
    }

    final void setFundraisings(List<Fundraising> fundraisings) {
        this.fundraisings.clear();
        this.fundraisings.addAll(fundraisings);
    }

    //
    //  calls handlers
    //
    void onCurrentTimeChanged(Instant instant) {
        // The Instant is not used; every emission simply reloads the promoted matches.
        loadMatches();
    }


    @Override
    public void reloadOnError() {
        // Uses the subject's latest time, which is null if nothing was emitted yet, only to
        // trigger loadMatches; bets and fundraisings are refetched directly.
        onCurrentTimeChanged(currentTimeSubject.getValue());
        loadBets();
        loadFundraisings();
    }

    //
    //  action handlers
    //
    private void loadMatches() {
        // Cancels a still-running match request before starting another, so only one is pending
        // and an older result cannot overwrite a newer one.
        if (pendingSubscription != null && !pendingSubscription.isUnsubscribed())
            pendingSubscription.unsubscribe();
        // On error, the current matches and the error are presented; on completion, whatever
        // matches are stored are presented.
        pendingSubscription = matchManager.getPromotedMatches()
                .subscribe(DashboardMatchesAction.create(this),
                        DashboardMatchesErrorConsumer.create(this),
                        DashboardMatchesCompleteAction.create(this));
    }

    /**
     * Static entry point for storing a loaded MatchesDto, since setMatches is private to this
     * class.
     */
    static void onMatchesLoaded(DashboardPresenter presenter, MatchesDto dto) {
        presenter.setMatches(dto.getItems());
    }

    private void loadBets() {
        // Requests promoted bets with the argument 1; the returned subscription is not kept, so
        // unbind does not cancel it.
        betManager.getPromotedBets(1).subscribe(DashboardBetsConsumer.create(this),
                DashboardBetsErrorConsumer.create(this), DashboardBetsCompleteAction.create(this));
    }

    private void loadFundraisings() {
        fundraisingManager.getFundraisings().subscribe(DashboardFundraisingsConsumer.create(this),
                DashboardFundraisingsErrorConsumer.create(this), DashboardFundraisingsCompleteAction.create(this));
    }

    /**
     * Uses the shared DashboardErrorChange instance, so an error call creates no new object.
     */
    final void presentError() {
        present(DashboardErrorChange.getInstance());
    }
}
