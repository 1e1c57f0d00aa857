/*
 * The messaging contract that FcmMessagingManager implements. It covers initialization,
 * registering and refreshing the token, routing incoming messages, and topic subscriptions for
 * users, matches, teams and promoted matches. It also has register/unregister pairs that screens
 * call so notifications can be shown in-app.
 */
package org.talnetra.model.data.messaging.firebase;

import java.util.Map;

import org.talnetra.model.domain.entity.User;

public interface MessagingManager {
    void initialize();

    void initialize(ErrorHandling errorHandler);

    void register();

    void refresh(OnSuccessCallback callback);

    void onMessageReceived(String from, Map<String, String> data);

    void subscribeForUserSpecific(User user);

    void unsubscribeForUserSpecific(User user);

    void subscribeForMatchEvents(Long matchId);

    void unsubscribeForMatchEvents(Long matchId);

    void subscribeTeamEvents(Long teamId);

    void unsubscribeTeamEvents(Long teamId);

    void subscribePromotedMatches();

    void unsubscribePromotedMatches();

    void registerWatchingMatchScreen(Long matchId);

    void unregisterWatchingMatchScreen();

    void registerInConversationScreen(Long conversationId);

    void unregisterInConversationScreen();

    /**
     * Called once a token refresh has completed without error.
     */
    interface OnSuccessCallback {
        void onSuccess();
    }

    /**
     * Receives a Play Services status code that the user can resolve.
     */
    interface ErrorHandling {
        void onMessagingManagerInitError(int code);
    }
}
