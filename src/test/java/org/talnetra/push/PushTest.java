/*
 * Checks the push path end to end. After sign-in, the device token must reach the backend and the
 * topic subscriptions must be made. Messages are then handed straight to the app's
 * MessagingService, and the test reads what the NotificationManager shadow holds. A notification's
 * content intent is launched as a fresh MainActivity to see which screen it opens. Each test gets
 * its own AppRobot, stopped after the test.
 */
package org.talnetra.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.talnetra.R;
import org.talnetra.model.data.messaging.firebase.MessagingService;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.chat.ConversationFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchFragment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private AppRobot robot;

    @Before
    public void setUp() {
        robot = new AppRobot();
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void tokenIsRegisteredAndInvitationOpensConversation() throws Exception {
        robot.signIn("fb-token-anna");

        // The device token is stored on the backend, the topics with Firebase.
        String token = FirebaseInstanceId.getInstance().getToken();
        // Registration runs in the background after sign-in, so the backend's token list is polled
        // for the exact value.
        robot.waitUntil(() -> get("v3/device_tokens").contains("\"value\":\"" + token + "\""));
        // containsAll lets other topics be subscribed as well.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(
                java.util.Arrays.asList("common", "match_updates_promoted", "team_match_updates_1")));

        // A personal message: Ewa asks to a conversation.
        Map<String, String> data = new HashMap<>();
        // type and action select the invitation text, conversation_id the conversation a tap
        // opens, and user the name shown in the text.
        data.put("type", "conversation");
        data.put("action", "joined");
        data.put("conversation_id", "2");
        data.put("user", "Ewa");
        deliver("/topics/personalized", data);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        robot.waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification for one invitation.
        assertEquals(1, shown.size());
        assertEquals("Ewa zaprosił cię do nowej rozmowy",
                shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Its tap opens the conversation.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        MainActivity opened = robot.launch(MainActivity.class, tap);
        View content = opened.findViewById(R.id.fragment_container);
        // A message of conversation 2 must show before the fragment class is checked.
        robot.waitUntil(() -> AppRobot.texts(content).contains("Super, zbiórka o 9:00."));
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ConversationFragment);
    }

    @Test
    public void matchTopicNotifiesGoalsOnlyAndOpensTheMatch() throws Exception {
        robot.signIn("fb-token-anna");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Both messages carry match id 4; only the action and the message text change between
        // them.
        Map<String, String> data = new HashMap<>();
        data.put("id", "4");
        data.put("action", "substitution");
        data.put("player_in_id", "115");
        data.put("player_off_id", "109");
        data.put("message", "Zmiana w Orłach");
        deliver("/topics/match_updates_4", data);
        // The same map is changed and delivered again, now as a goal.
        data.put("action", "goal");
        data.put("message", "Gol! Orły 1:0");
        deliver("/topics/match_updates_4", data);

        robot.waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        // Settling after the first notification gives a late one from the substitution time to
        // appear and fail the count of one.
        robot.settle();
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Gol! Orły 1:0", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The goal notification's intent must open the match screen for match 4.
        MainActivity opened = robot.launch(MainActivity.class, shadowOf(shown.get(0).contentIntent).getSavedIntent());
        // The live match's screen, with its teams.
        View content = opened.findViewById(R.id.fragment_container);
        robot.waitUntil(() -> opened.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof MatchFragment && AppRobot.texts(content).contains("Lwy Kraków"));
    }

    @Test
    public void teamTopicNotifiesItsMessage() throws Exception {
        robot.signIn("fb-token-anna");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // A team update has no match action: it is shown as it comes.
        Map<String, String> data = new HashMap<>();
        data.put("id", "6");
        data.put("message", "Jutro gra twoja drużyna");
        // No action key is set, so the message text is shown unchanged.
        deliver("/topics/team_match_updates_1", data);

        robot.waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("Jutro gra twoja drużyna", shadowOf(manager).getAllNotifications().get(0)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Hands the message to the app's messaging service, as Firebase would. */
    static void deliver(String from, Map<String, String> data) throws Exception {
        // RemoteMessage's (String, Map) constructor is reached by reflection with setAccessible.
        Constructor<RemoteMessage> make = RemoteMessage.class.getDeclaredConstructor(String.class, Map.class);
        make.setAccessible(true);
        // A new service instance is built and created for each delivery.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(make.newInstance(from, data));
    }

    String get(String path) {
        // Reads a backend path with the signed-in user's token.
        return robot.get(path, "auth-anna-7f3c91");
    }
}
