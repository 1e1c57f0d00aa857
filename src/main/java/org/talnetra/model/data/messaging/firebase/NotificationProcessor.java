/*
 * Turns incoming FCM data payloads into Android system notifications and domain updates. The three
 * public entry points take the payload map and the sender topic string, then match substrings of
 * the topic to pick a handler. Handlers either post a notification whose tap intent opens
 * MainActivity, or call the match, bet and user managers. Per-feature opt-outs read from
 * FcmSubscriptionStorage gate some notification kinds, and one mutable counter serves as both
 * notification id and PendingIntent request code on every path.
 */
package org.talnetra.model.data.messaging.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.talnetra.R;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.main.MainActivity;

import timber.log.Timber;

@Singleton
public class NotificationProcessor {

    /**
     * Request ids handed to MainActivity.startIntent inside the tap intent; they are separate from
     * notification ids, which always come from notificationCounter.
     */
    public static final int NOTIFICATION_USER_ID = 1;
    public static final int NOTIFICATION_MATCH_ID = 2;
    public static final int NOTIFICATION_MATCH_PROMOTED_ID = 3;
    public static final int NOTIFICATION_CAMPAIGN_ID = 4;
    public static final int NOTIFICATION_BET_ID = 5;
    public static final int NOTIFICATION_FRIEND_ID = 6;
    public static final int NOTIFICATION_CONVERSATION_ID = 7;
    /**
     * Seed for notificationCounter, so the first counted notification gets id 101.
     */
    public static final int NOTIFICATION_DIRECT_ID = 100;

    private final Context context;
    private final FcmSubscriptionStorage fcmSubscriptionStorage;
    private final BetManager betManager;

    /**
     * Only processGeneralNotification and processInAppNotification increment it;
     * processInAppGeneralNotification reuses the current value, so its notification replaces the
     * one last posted under that id.
     */
    private int notificationCounter;
    private final NotificationManager notificationManager;
    private final UserManager userManager;
    private final MatchManager matchManager;

    @Inject
    public NotificationProcessor(Context context,
                                 FcmSubscriptionStorage fcmSubscriptionStorage,
                                 BetManager betManager,
                                 UserManager userManager,
                                 MatchManager matchManager) {
        this.context = context;
        this.fcmSubscriptionStorage = fcmSubscriptionStorage;
        this.betManager = betManager;
        this.userManager = userManager;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.matchManager = matchManager;
        this.notificationCounter = NOTIFICATION_DIRECT_ID;
    }

    /**
     * The checks depend on their order because topic names overlap: "match_updates_promoted" is
     * tested before "match_updates_", and "team_match_updates_" also contains "match_updates_".
     * For example, from = "team_match_updates_9" fails the first two tests, is excluded from the
     * third by its second clause, and is shown by the fourth with the promoted request id. A topic
     * matching none of the substrings is dropped.
     */
    public void processGeneralNotification(Map<String, String> data, String from) {
        // Advanced before the topic is examined, so every call uses up an id even when nothing is
        // shown.
        notificationCounter++;

        final String message = data.get("message");
        String requestElementId = data.get("id");

        Timber.d("TOPIC: "+from);
        // The common topic opens the app with request id 0 and carries no element id.
        if (from.contains("common")) {
            PendingIntent pendingMainIntent = buildPendingIntent(0, notificationCounter);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMainIntent);
            return;
        }

        if (from.contains("match_updates_promoted")) {
            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_MATCH_PROMOTED_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            return;
        }

        // Plain match update topics go to handleMatchUpdate, which shows nothing for some actions.
        if (from.contains("match_updates_") && !from.contains("team_match_updates_")) {
            handleMatchUpdate(data);
            return;
        }


        if (from.contains("team_match_updates_")) {
            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_MATCH_PROMOTED_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            return;
        }

        if (from.contains("personalized")) {
            handleTypedNotification(message, data);
        }
    }

    /**
     * Unlike processGeneralNotification, this does not advance notificationCounter and handles
     * only personalized topics; it ignores every other topic.
     */
    public void processInAppGeneralNotification(Map<String, String> data, String from) {
        final String message = data.get("message");

        if (from.contains("personalized")) {
            handleInAppTypedNotification(message, data);
        }
    }

    public void processInAppNotification(Map<String, String> data, String from) {
        notificationCounter++;

        final String message = data.get("message");
        String requestElementId = data.get("id");

        // Any topic containing "match_updates_", including team and promoted ones, becomes a match
        // manager update rather than a system notification.
        if (from.contains("match_updates_")) {
            handleMatchEvent(data);
            return;
        }
    }


    private void handleMatchEvent(Map<String, String> intent) {
        final String message = intent.get("message");
        String action = intent.get("action");

        // Switching on a null String throws NullPointerException, so the payload must carry an
        // action; unknown actions fall through with no effect. Every numeric field read here or in
        // handleIncident must parse with Long.valueOf, or a NumberFormatException escapes to the
        // caller.
        switch (action) {
            case "goal":
                handleIncident(Incident.Type.GOAL, intent);
                break;
            case "card":
                handleIncident(Incident.Type.YELLOW_CARD, intent);
                break;
            case "red_card":
                handleIncident(Incident.Type.RED_CARD, intent);
                break;
            case "substitution":
                // A substitution first reports the player change with the incoming and outgoing
                // ids, then records a CHANGE incident, which additionally requires a player_id
                // field.
                Long relatedPlayerId = Long.valueOf(intent.get("player_in_id"));
                Long substitutedPlayerId = Long.valueOf(intent.get("player_off_id"));
                matchManager.handlePlayerChangeNotification(relatedPlayerId, substitutedPlayerId);
                handleIncident(Incident.Type.CHANGE, intent);
                break;
            case "start":
                handleIncident(Incident.Type.START, intent);
                break;
            case "half_time":
                handleIncident(Incident.Type.BREAK, intent);
                break;
            case "end":
                handleIncident(Incident.Type.END, intent);
                break;
            case "new_comment":
                Long userId =  Long.valueOf(intent.get("user_id"));
                String createdAt = intent.get("created_at");
                Long commentId = Long.valueOf(intent.get("comment_id"));
                matchManager.handleNewCommentNotification(message, userId, createdAt, commentId);
        }
    }


    private void handleMatchUpdate(Map<String, String> intent) {

        final String message = intent.get("message");
        String action = intent.get("action");
        String requestElementId = intent.get("id");

        // String.matches needs the whole value to match, ignoring case, so "yellow_card" or
        // "half_time" shows nothing. The notification id is the counter value already advanced by
        // processGeneralNotification.
        if (action.matches("(?i)card|red_card|goal|start|end")) {
            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_MATCH_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
        }
    }


    /**
     * id and player_id are required numbers; player_off_id is optional and becomes null when the
     * key is absent; match_time and result pass through as strings, possibly null.
     */
    private void handleIncident(Incident.Type type, Map<String, String> intent) {
        Long id = Long.valueOf(intent.get("id"));
        Long relatedPlayerId = Long.valueOf(intent.get("player_id"));
        Long substitutedPlayerId = intent.containsKey("player_off_id") ? Long.valueOf(intent.get("player_off_id")) : null;
        String matchTime = intent.get("match_time");
        String result = intent.get("result");

        matchManager.handleNewIncidentNotification(type, id, relatedPlayerId, substitutedPlayerId, matchTime, result);
    }

    /**
     * Each type branch returns, and an unknown type does nothing.
     */
    private void handleTypedNotification(String message, Map<String, String> intent) {
        String type = intent.get("type");
        String action = intent.get("action");
        String requestElementId = intent.get("id");


        if ("bet".equals(type)) {

            if ("new_request".equals(action)) {
                // A new bet request respects the bets opt-out: when it is off, neither the
                // notification nor the invitation handling happens.
                if (!fcmSubscriptionStorage.getBetsSubscription()) return;
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
                // Runs after the notification is posted and needs a numeric id.
                betManager.handleNewInvitationReceived(Long.valueOf(requestElementId));
                return;
            }

            // Confirmations and rejections are shown whatever the bets subscription says.
            if ("confirmed".equals(action) || "rejected".equals(action)) {
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
                return;
            }

            // Any other bet action refreshes user data and then notifies, again without a
            // subscription check.
            userManager.reloadDataOnPointsChange();

            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);


            return;
        }


        if ("user".equals(type)) {
            // A user payload without id is a generic user notice with NOTIFICATION_USER_ID; one
            // with an id is a friend request, gated by the invitation subscription.
            if (requestElementId == null) {
                PendingIntent pendingMatchIntent = buildPendingIntent(NOTIFICATION_USER_ID, notificationCounter);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            } else {
                if (!fcmSubscriptionStorage.getInvitationSubscription()) return;
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_FRIEND_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            }
            return;
        }


        if ("campaign".equals(type)) {
            // The refresh runs before the crowdfunding check, so user data reloads even when the
            // notification is suppressed.
            userManager.reloadDataOnPointsChange();
            if (!fcmSubscriptionStorage.getCrowdfundingSubscription()) return;
            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_CAMPAIGN_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            return;
        }

        if ("conversation".equals(type)) {
            String conversationId = intent.get("conversation_id");

            if("message".equals(action)) {

            }
            else if("joined".equals(action)) {
                String user = intent.get("user");
                // Text is the user value, a space, then the fixed phrase; a missing user makes the
                // first word "null".
                String notificationMessage = String.format("%s %s", user, "zaprosił cię do nowej rozmowy");
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_CONVERSATION_ID, notificationCounter, conversationId);
                showNotification(notificationCounter, context.getString(R.string.app_name), notificationMessage, pendingMatchIntent);
            }
            return;
        }
    }

    /**
     * Mirrors handleTypedNotification for bet, user and campaign payloads with the same
     * subscription gates; conversation payloads are not handled here.
     */
    private void handleInAppTypedNotification(String message, Map<String, String> intent) {
        String type = intent.get("type");
        String action = intent.get("action");
        String requestElementId = intent.get("id");


        if ("bet".equals(type)) {

            if ("new_request".equals(action)) {
                if (!fcmSubscriptionStorage.getBetsSubscription()) return;
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
                betManager.handleNewInvitationReceived(Long.valueOf(requestElementId));
                return;
            }

            if ("confirmed".equals(action) || "rejected".equals(action)) {
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
                return;
            }

            userManager.reloadDataOnPointsChange();

            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_BET_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);


            return;
        }


        if ("user".equals(type)) {
            if (requestElementId == null) {
                PendingIntent pendingMatchIntent = buildPendingIntent(NOTIFICATION_USER_ID, notificationCounter);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            } else {
                if (!fcmSubscriptionStorage.getInvitationSubscription()) return;
                PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_FRIEND_ID, notificationCounter, requestElementId);
                showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            }
            return;
        }


        if ("campaign".equals(type)) {
            userManager.reloadDataOnPointsChange();
            if (!fcmSubscriptionStorage.getCrowdfundingSubscription()) return;
            PendingIntent pendingMatchIntent = buildPendingIntentWithId(NOTIFICATION_CAMPAIGN_ID, notificationCounter, requestElementId);
            showNotification(notificationCounter, context.getString(R.string.app_name), message, pendingMatchIntent);
            return;
        }
    }


    /**
     * Posting under an id already in use replaces that notification. The expanded title is always
     * the app name, while the collapsed title comes from title; every caller passes the app name
     * for both.
     */
    private void showNotification(int id, String title, String message, PendingIntent pendingMatchIntent) {

        //skip notifications without message text
        if (message != null && !message.isEmpty()) {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle()
                    .setBigContentTitle(context.getString(R.string.app_name))
                    .bigText(message);

            // Auto-cancel dismisses the notification when tapped, and the default notification
            // sound is attached.
            Notification.Builder notificationBuilder =
                    new Notification.Builder(context)
                            .setSmallIcon(getNotificationIcon())
                            .setStyle(bigTextStyle)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingMatchIntent);

            notificationManager.notify(id, notificationBuilder.build());
        } else {
            Timber.e("Received empty notification");
        }
    }

    private int getNotificationIcon() {
        return  R.drawable.ic_notification;

    }



    /**
     * The request code is the notification id, and the action is set to the current time so each
     * Intent differs under Intent.filterEquals; together they keep FLAG_UPDATE_CURRENT from
     * overwriting another notification's pending intent.
     */
    private PendingIntent buildPendingIntent(int requestId, int notificationId) {
        Intent intent = MainActivity.startIntent(context, requestId);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same as buildPendingIntent, plus the element id, possibly null, as the "requestElementId"
     * extra.
     */
    private PendingIntent buildPendingIntentWithId(int requestId, int notificationId, String elementId) {
        Intent intent = MainActivity.startIntent(context, requestId);
        intent.putExtra("requestElementId", elementId);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
