/*
 * Drives the main screen by loading the current user, their team and the fundraisings on first
 * bind. Each bind also starts a one-minute clock that feeds the shared current-time subject, plus
 * a listener that reloads the user when points change. Notification bundles passed to
 * processRequest are routed by request kind, either to fetches of a user, match or bet, or
 * straight to the friends list or a conversation. All results reach the view through present.
 * unbind must follow a bind, because it cancels the two subscriptions that bind creates.
 */
package org.talnetra.presenter.main;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.data.messaging.firebase.NotificationProcessor;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;
import org.talnetra.ui.util.TimeUtils;
import org.threeten.bp.Instant;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Presenter for the main screen.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private final UserManager userManager;
    private final UserStorage userStorage;
    private final TimeUtils timeUtils;
    private final MessagingManager messagingManager;
    private final BetManager betManager;
    private final TeamManager teamManager;
    private final FcmRegistrationExecutor fcmRegistrationExecutor;
    private final MatchManager matchManager;
    /**
     * Named clock subject that receives the current time from every tick while a view is bound.
     */
    private final BehaviorSubject<Instant> currentTimeSubject;
    private final FundraisingManager fundraisingManager;

    private Observable<Instant> tickObservable;
    private Subscription tickSubscription;
    private Subscription pointsChangedSubscription;
    /**
     * Fundraisings collected on first bind. Every emitted list is appended, so getFundraising sees
     * the first item of the first non-empty list.
     */
    private final List<Fundraising> fundraisings;

    @Inject
    public MainPresenter(@Named("currentTime") BehaviorSubject<Instant> currentTimeSubject,
                         FundraisingManager fundraisingManager,
                         UserManager userManager, UserStorage userStorage, TimeUtils timeUtils, MessagingManager messagingManager, BetManager betManager, MatchManager matchManager, TeamManager teamManager, FcmRegistrationExecutor fcmRegistrationExecutor) {
        this.currentTimeSubject = currentTimeSubject;
        this.userManager = userManager;
        this.userStorage = userStorage;
        this.timeUtils = timeUtils;
        this.messagingManager = messagingManager;
        this.betManager = betManager;
        this.matchManager = matchManager;
        this.teamManager = teamManager;
        this.fcmRegistrationExecutor = fcmRegistrationExecutor;
        this.fundraisingManager = fundraisingManager;
        this.fundraisings = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The team lookup runs as a side effect with its own subscription. A failed team fetch is
        // only logged and does not stop the user from being shown or subscribed to messaging.
        userManager.getCurrentUser()
                .doOnNext(user -> teamManager.getTeamById(user.getTeamId())
                        .subscribe(this::showUserTeam, Timber::e))
                .subscribe(user -> {
                        subscribeUserMessaging(user);
                        showUserData(user);
                }, throwable -> Timber.d(throwable, "User not found"));

        fundraisingManager.getFundraisings()
                .subscribe(fundraisings::addAll,
                        throwable -> Timber.d(throwable, "cannot get funds"));
    }

    @Override
    public void bind(MainContract.View view) {
        super.bind(view);
        // Any emission reloads the user with the latest points, whatever boolean the subject
        // carries.
        pointsChangedSubscription = userManager.getOnPointsChangedSubject()
                .subscribe(this::refreshUserData,
                        Timber::e);

        // The ticker is recreated on each bind. The first time value is pushed after one minute,
        // not at once.
        tickObservable = createTimeTicker();
        tickSubscription = tickObservable.subscribe(currentTimeSubject::onNext,
                Timber::e);
    }

    @Override
    public void unbind() {
        super.unbind();
        // Both fields are set only in bind, so calling unbind without a prior bind throws a
        // NullPointerException.
        if (!tickSubscription.isUnsubscribed()) { tickSubscription.unsubscribe(); }
        if (!pointsChangedSubscription.isUnsubscribed()) { pointsChangedSubscription.unsubscribe(); }
        tickObservable = null;
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();

        // Restoring a new view uses getUser rather than the latest-points fetch that
        // getUserLatestData uses.
        userManager.getUser()
                .subscribe(this::showUserData,
                        throwable -> Timber.d(throwable, "Cannot get user"));
    }

    @Override
    public Fundraising getFundraising() {
        // Returns null when no fundraising has arrived yet, including when the fetch failed.
        return fundraisings.size() != 0 ? fundraisings.get(0) : null;
    }

    @Override
    public void processRequest(final Bundle data) {
        // A value that matches none of the notification ids does nothing.
        switch (data.getInt("contentRequestId")) {
            case NotificationProcessor.NOTIFICATION_USER_ID:
                userManager.getUser()
                        .subscribe(user -> {
                                showUserData(user);
                                openUserProfile();
                        },
                        throwable -> Timber.d(throwable, "Cannot get user"));
                break;
            case NotificationProcessor.NOTIFICATION_MATCH_ID: {
                // The element id arrives as a string, so "42" becomes 42L. A missing or
                // non-numeric value throws NumberFormatException here, before any lookup.
                final long matchId = Long.valueOf(data.getString("requestElementId"));
                // Match results are switched to the main thread before they reach the view.
                matchManager.getMatchById(matchId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(match -> showMatch(match),
                                throwable -> Timber.d(throwable, "Cannot get match by id"));
                }
                break;
            case NotificationProcessor.NOTIFICATION_BET_ID: {
                // Bet results are passed on without an observeOn switch.
                final long betId = Long.valueOf(data.getString("requestElementId"));

                betManager
                        .getBetById(betId)
                        .subscribe(bet -> showBet(bet),
                                throwable -> Timber.d(throwable, "Cannot get bet by id"));
                }
                break;
            // A promoted match opens exactly like a plain match notification.
            case NotificationProcessor.NOTIFICATION_MATCH_PROMOTED_ID: {
                final long matchId = Long.valueOf(data.getString("requestElementId"));

                matchManager
                        .getMatchById(matchId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(match -> showMatch(match),
                                throwable -> Timber.d(throwable, "Cannot get match by id"));
                }
                break;
            case NotificationProcessor.NOTIFICATION_FRIEND_ID:
                openFriendsList();
                break;
            case NotificationProcessor.NOTIFICATION_CONVERSATION_ID:
                // Conversations need no fetch; the parsed id goes straight to the view.
                final long conversationId = Long.valueOf(data.getString("requestElementId"));
                showConversation(conversationId);
                break;
        }
    }

    /**
     * Loads the user with the latest points and shows it.
     */
    @Override
    public void getUserLatestData() {
        userManager.getUserWithLatestPoints()
                .subscribe(this::showUserData,
                        throwable -> Timber.d(throwable, "User not found"));
    }

    /**
     * Initializes messaging and runs the Fcm registration once the refresh succeeds.
     *
     * @param errorHandling for callback
     */
    @Override
    public void initMessaging(MessagingManager.ErrorHandling errorHandling) {
        messagingManager.initialize(errorHandling);
        // The executor's execute method is passed as the callback, so Fcm registration runs only
        // through refresh.
        messagingManager.refresh( fcmRegistrationExecutor::execute );
    }

    private void openFriendsList() {
        present(MainContract.View::showFriendsList);
    }

    final void openUserProfile() {
        present(MainContract.View::showUserProfile);
    }

    private void showMatch(final Match match) {
        present(view -> view.showMatch(match));
    }

    private void showBet(final Bet bet) {
        present(view -> view.showBet(bet));
    }

    private void showUserData(final User user) {
        present(view -> view.setUserData(user));
    }

    void showUserTeam(final Team team) {
        present(view -> view.setUserTeam(team));
    }

    private void showConversation(final long conversationId) {
        present(view -> view.showConversation(conversationId));
    }

    final void subscribeUserMessaging(User user) {
        messagingManager.subscribeForUserSpecific(user);
    }

    private Observable<Instant> createTimeTicker() {
        // Observable.interval emits 0, 1, 2 and so on, one value each minute. Each tick is
        // replaced by the current time from TimeUtils, read on the main thread because map follows
        // observeOn.
        return Observable
                .interval(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> timeUtils.getCurrentDateTime());
    }

    /**
     * Matches the subject's boolean signature. The flag does not change what gets reloaded.
     */
    private void refreshUserData(final boolean pointsChanged) {
        getUserLatestData();
    }
}
