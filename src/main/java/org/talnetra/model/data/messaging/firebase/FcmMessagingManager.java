/*
 * Connects the app to Firebase Cloud Messaging. It fetches and stores the registration token,
 * subscribes and unsubscribes topics, and routes incoming topic messages to the
 * NotificationProcessor. Every topic change is mirrored into FcmSubscriptionStorage, and only
 * after the Firebase call returns without an IOException. Incoming messages are dispatched by
 * their "from" prefix. Two screen ids decide whether a notification is shown in-app or as a
 * general notification: the watched match and the open conversation. The screens set and clear
 * these ids through the register/unregister methods, and they are plain fields with no
 * synchronization. Token work runs on the RxJava IO scheduler.
 */
package org.talnetra.model.data.messaging.firebase;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class FcmMessagingManager implements MessagingManager {

    private final Context context;
    final SecureStorage secureStorage;
    private final UserManager userManager;
    private final FcmSubscriptionStorage subscriptionStorage;
    private final NotificationProcessor notificationProcessor;

    /**
     * A value of -1 means no match screen is open. handleTopicMessage reads this id to choose an
     * in-app notification for the watched match.
     */
    private Long watchingMatchId = -1L;
    /**
     * A value of -1 means no conversation is open. It is compared as a string against the
     * conversation_id of personalized messages.
     */
    private Long conversationScreenId = -1L;
    /**
     * This is true only when registerWatchingMatchScreen added the match subscription itself, so
     * unregistering removes only the subscription it created and leaves any the user chose.
     */
    private boolean subscribedForWatchedMatch = false;

    public static final String FCM_PERSONALIZED = "personalized";
    public static final String FCM_TOPIC_COMMON = "common";
    public static final String FCM_TOPIC_MATCH_UPDATES_PROMOTED = "match_updates_promoted";
    public static final String FCM_TOPIC_MATCH_UPDATES_ID = "match_updates_";
    public static final String FCM_TOPIC_MATCH_TEAM_UPDATES_ID = "team_match_updates_";

    @Inject
    public FcmMessagingManager(Context context,
                        SecureStorage secureStorage,
                        UserManager userManager,
                        FcmSubscriptionStorage subscriptionStorage,
                        NotificationProcessor notificationProcessor) {
        this.context = context;
        this.secureStorage = secureStorage;
        this.userManager = userManager;
        this.subscriptionStorage = subscriptionStorage;
        this.notificationProcessor = notificationProcessor;
    }

    @Override
    public void initialize() {
        // Registration needs Play Services to be present. If they are missing, the manager stays
        // unregistered and no topics are subscribed.
        int code = checkPlayServices();

        if (code == ConnectionResult.SUCCESS) {
            register();
        } else if (isResolvableError(code)) {
            // This overload only logs a resolvable error; the caller gets no chance to prompt the
            // user.
            Timber.d("Fcm registration error: %d", code);
        } else {
            Timber.d("Device does not support Play Services.");
        }
    }

    @Override
    public void initialize(final MessagingManager.ErrorHandling errorHandler) {
        int code = checkPlayServices();

        if (code == ConnectionResult.SUCCESS) {
            register();
        } else if (isResolvableError(code)) {
            // The resolvable code is handed to the caller, for example so it can show the Play
            // Services dialog; nothing is registered in that case.
            errorHandler.onMessagingManagerInitError(code);
        } else {
            Timber.d("Device does not support Play Services.");
        }
    }

    @Override
    public void register() {
        // The observable is cold, so the token fetch runs only because of this subscribe.
        // Failures, including IOException from topic subscription, go to the error logger.
        createIoObservable(this::fetchAndStoreToken)
                .subscribe(this::logRegistrationToken, throwable -> logRegistrationError(throwable));
    }

    @Override
    public void refresh(final OnSuccessCallback callback) {
        // The old token is cleared before fetching. If the fetch then fails, no token remains
        // stored.
        final Observable<String> closable = createIoObservable(() -> {
            secureStorage.clearFcmToken();
            Timber.d("FCM Registration Token removed");
            return fetchAndStoreToken();
        });
        final Action1<String> onNext = this::logRegistrationToken;
        final Action1<Throwable> onError = throwable -> logRegistrationError(throwable);
        // The callback runs only on completion, which comes after the token was emitted. On error
        // it is never called.
        final Action0 onCompleted = callback::onSuccess;
        closable.subscribe(onNext, onError, onCompleted);
    }

    @Override
    public void onMessageReceived(String from, Map<String, String> data) {
        // Messages are dropped while there is no current user. An error from getCurrentUser is
        // only logged.
        userManager.getCurrentUser().subscribe(user -> {
            if (user != null) {
                handleTopicMessage(from, data);
            }
        }, throwable -> Timber.d("User not logged in"));
    }

    /**
     * The checks run in order and the first matching prefix wins. "/topics/match_updates_promoted"
     * also starts with "/topics/match_updates_", so the promoted check must stay ahead of the
     * per-match check. Any sender that matches no topic prefix is treated as personalized.
     */
    void handleTopicMessage(String from, Map<String, String> data) {
        // /topics/common
        if (from.startsWith("/topics/" + FCM_TOPIC_COMMON)) {
            Timber.d("FCM notify common");
            notificationProcessor.processGeneralNotification(data, FCM_TOPIC_COMMON);
        } else if (from.startsWith("/topics/" + FCM_TOPIC_MATCH_UPDATES_PROMOTED)) {
            Timber.d("FCM notify promoted update");
            // A missing id becomes -1. A non-numeric id makes Long.valueOf throw.
            final String idString = data.get("id");
            final Long id = idString != null ? Long.valueOf(idString) : -1L;
            // The promoted update is skipped when that match id is already in the stored match
            // subscriptions.
            if (!subscriptionStorage.getMatchesSubscriptions().contains(id)) {
                notificationProcessor.processGeneralNotification(data, FCM_TOPIC_MATCH_UPDATES_PROMOTED);
            }
        } else if (from.startsWith("/topics/" + FCM_TOPIC_MATCH_UPDATES_ID)) {
            Timber.d("FCM notify match update");
            final String idString = data.get("id");
            final Long id = idString != null ? Long.valueOf(idString) : -1L;
            // Example: with match 42 open, a message from "/topics/match_updates_42" with id "42"
            // goes in-app. The -1 guard stops a message without an id (id -1) from matching when
            // no screen is open (also -1).
            if (watchingMatchId.equals(id) && watchingMatchId != -1) {
                notificationProcessor.processInAppNotification(data, FCM_TOPIC_MATCH_UPDATES_ID);
            } else {
                notificationProcessor.processGeneralNotification(data, FCM_TOPIC_MATCH_UPDATES_ID);
            }
        } else if (from.startsWith("/topics/" + FCM_TOPIC_MATCH_TEAM_UPDATES_ID)) {
            Timber.d("FCM notify team update");
            final String idString = data.get("id");
            final Long id = idString != null ? Long.valueOf(idString) : -1L;
            // Team updates are also skipped for matches in the stored match subscriptions; the
            // stored team subscriptions are not consulted here.
            if (!subscriptionStorage.getMatchesSubscriptions().contains(id)) {
                notificationProcessor.processGeneralNotification(data, FCM_TOPIC_MATCH_TEAM_UPDATES_ID);
            }
        } else {
            Timber.d("FCM notify personalized");
            final String conversationID = data.get("conversation_id");
            // A null or absent conversation_id never equals the string form of the id, so such
            // messages always become general notifications.
            if (conversationScreenId != -1 && String.valueOf(conversationScreenId).equals(conversationID)) {
                notificationProcessor.processInAppGeneralNotification(data, FCM_PERSONALIZED);
            } else {
                notificationProcessor.processGeneralNotification(data, FCM_PERSONALIZED);
            }
        }
    }

    // ---------------- PUBLIC API ---------------

    @Override
    public void subscribeForUserSpecific(User user) {
        // With team 7, the topic is "team_match_updates_7". Users without a team are only logged
        // and nothing is subscribed.
        if (user.getTeamId() != null) {
            String topic = String.format(Locale.getDefault(),
                    FCM_TOPIC_MATCH_TEAM_UPDATES_ID + "%d",
                    user.getTeamId());
            Timber.d("FCM Subscribe for topic: " + topic);
            try {
                subscribeToFcmTopic(topic);
                subscriptionStorage.storeTeamSubscription(user.getTeamId());
            } catch (IOException e) {
                Timber.e(e, "FCM Cannot subscribe for topic: " + topic);
            }
        } else {
            Timber.d("FCM subscribe: User don't have assigned team");
        }

    }

    @Override
    public void unsubscribeForUserSpecific(User user) {
        if (user.getTeamId() != null) {
            String topic = String.format(Locale.getDefault(),
                    FCM_TOPIC_MATCH_TEAM_UPDATES_ID + "%d",
                    user.getTeamId());
            Timber.d("FCM Unsubscribe for topic: " + topic);
            try {
                unsubscribeFromFcmTopic(topic);
                // The team entry is removed from storage only if the Firebase unsubscribe did not
                // throw.
                subscriptionStorage.removeTeamSubscription(user.getTeamId());
            } catch (IOException e) {
                Timber.e(e, "FCM Cannot unsubscribe for topic: " + topic);
            }
        } else {
            Timber.d("FCM unsubscribe: User don't have assigned team");
        }
    }

    @Override
    public void subscribeForMatchEvents(Long matchId) {
        // With match 42, the topic is "match_updates_42", the same prefix handleTopicMessage
        // routes as per-match updates.
        String topic = String.format(Locale.getDefault(),
                FCM_TOPIC_MATCH_UPDATES_ID + "%d",
                matchId);
        Timber.d("FCM Subscribe for topic: " + topic);
        try {
            subscribeToFcmTopic(topic);
            subscriptionStorage.storeMatchSubscription(matchId);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot subscribe for topic: " + topic);
        }
    }

    @Override
    public void unsubscribeForMatchEvents(Long matchId) {
        // The topic must be built exactly as in subscribeForMatchEvents, or the unsubscribe
        // targets a different topic.
        String topic = String.format(Locale.getDefault(),
                FCM_TOPIC_MATCH_UPDATES_ID + "%d",
                matchId);
        Timber.d("FCM unsubscribe for topic: " + topic);
        try {
            unsubscribeFromFcmTopic(topic);
            subscriptionStorage.removeMatchSubscription(matchId);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot unsubscribe for topic: " + topic);

        }
    }

    @Override
    public void subscribeTeamEvents(Long teamId) {
        // This uses the same topic format as subscribeForUserSpecific, so either path can
        // subscribe a team and the other can remove it.
        String topic = String.format(Locale.getDefault(),
                FCM_TOPIC_MATCH_TEAM_UPDATES_ID + "%d",
                teamId);
        Timber.d("FCM Subscribe for topic: " + topic);
        try {
            subscribeToFcmTopic(topic);
            subscriptionStorage.storeTeamSubscription(teamId);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot subscribe for topic: " + topic);

        }
    }

    @Override
    public void unsubscribeTeamEvents(Long teamId) {
        String topic = String.format(Locale.getDefault(),
                FCM_TOPIC_MATCH_TEAM_UPDATES_ID + "%d",
                teamId);
        Timber.d("FCM unsubscribe for topic: " + topic);
        try {
            unsubscribeFromFcmTopic(topic);
            subscriptionStorage.removeTeamSubscription(teamId);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot unsubscribe for topic: " + topic);
        }
    }

    @Override
    public void subscribePromotedMatches() {
        String topic = FCM_TOPIC_MATCH_UPDATES_PROMOTED;
        try {
            subscribeToFcmTopic(topic);
            // The stored flag records the user's choice. fetchAndStoreToken reads it to decide
            // whether to resubscribe after a token change.
            subscriptionStorage.storePromotedMatchesSubscription(true);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot subscribe promoted matches");
        }

    }

    @Override
    public void unsubscribePromotedMatches() {
        String topic = FCM_TOPIC_MATCH_UPDATES_PROMOTED;
        try {
            unsubscribeFromFcmTopic(topic);
            // Storing false rather than clearing the entry keeps promoted matches off on later
            // token fetches.
            subscriptionStorage.storePromotedMatchesSubscription(false);
        } catch (IOException e) {
            Timber.e(e, "FCM Cannot unsubscribe promoted matches");
        }
    }

    @Override
    public void registerWatchingMatchScreen(Long matchId) {
        // The id is set even when no subscription is added, so in-app routing works for matches
        // the user already follows.
        watchingMatchId = matchId;
        if (!subscriptionStorage.getMatchesSubscriptions().contains(matchId)) {
            subscribeForMatchEvents(matchId);
            subscribedForWatchedMatch = true;

        }
    }

    @Override
    public void unregisterWatchingMatchScreen() {
        if (subscribedForWatchedMatch) {
            // This unsubscribes the id stored at registration, so it must run before
            // watchingMatchId is reset below.
            unsubscribeForMatchEvents(watchingMatchId);
            subscribedForWatchedMatch = false;
        }
        watchingMatchId = -1L;
    }

    @Override
    public void registerInConversationScreen(Long conversationId) {
        conversationScreenId = conversationId;
    }

    @Override
    public void unregisterInConversationScreen() {
        conversationScreenId = -1L;
    }

    private int checkPlayServices() {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context);
    }

    private boolean isResolvableError(int code) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(code);
    }

    /**
     * The token is stored before the topic calls, so a failure subscribing to common still leaves
     * it stored. Promoted matches are subscribed unless the user has turned them off; their
     * failures are caught inside and never abort this.
     */
    String fetchAndStoreToken() throws IOException {
        String token = FirebaseInstanceId.getInstance().getToken();
        secureStorage.storeFcmToken(token);
        this.subscribeToFcmTopic(FCM_TOPIC_COMMON);
        // Promoted matches are subscribed when no preference is stored yet or the stored
        // preference is true. Because subscribePromotedMatches then stores true, later calls take
        // the second branch.
        if (!subscriptionStorage.hasPromotedMatchesSubscription() || subscriptionStorage.getPromotedMatchesSubscription()) {
            this.subscribePromotedMatches();
        }
        return token;
    }

    private void subscribeToFcmTopic(String topic) throws IOException {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    private void unsubscribeFromFcmTopic(String topic) throws IOException {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    void logRegistrationToken(String token) {
        Timber.d("FCM Registration Token: " + token);
    }

    void logRegistrationError(Throwable throwable) {
        Timber.wtf(throwable, "Error while registering to FCM");
    }

    // Runs the callable on the IO scheduler, emitting its single result or its error
    private <V> Observable<V> createIoObservable(Callable<V> callable) {
        // subscribeOn moves the callable's execution, which starts at subscription time, onto the
        // IO scheduler, so the Firebase token and topic calls stay off the caller's thread.
        return Observable
                .<V>create(CallableSubscribe.create(callable))
                .subscribeOn(Schedulers.io());
    }
}
