/*
 * Drives the chat screens through AppRobot and its test backend as one signed-in user. The tests
 * cover the conversation list, sending and receiving messages, and starting a new chat or
 * reopening an existing one. Each test checks both what the screen shows and what the backend
 * stored, read over REST with a user's token. A second user's token is used to post messages that
 * must arrive live. The static helpers find and click views by text or type, count substrings and
 * read HTTP response bodies.
 */
package org.talnetra.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Auth tokens of two backend users: the signed-in user, whose token is used for reads, and a
     * second member who only posts.
     */
    static final String ANNA = "auth-anna-7f3c91";
    static final String BARTEK = "auth-bartek-2b84d0";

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
    public void conversationShowsSentAndLiveMessages() throws Exception {
        MainActivity main = robot.signIn("fb-token-anna");
        View content = main.findViewById(R.id.fragment_container);
        robot.openDrawerItem(main, main.getString(R.string.ic_chat_menu));

        // Conversations (names without the signed-in user) and online friends.
        robot.waitUntil(() -> AppRobot.texts(content).contains("Bartek, Ewa")
                && AppRobot.texts(content).contains(main.getString(R.string.active) + " (2)"));

        clickText(content, "Bartek, Ewa");
        // This stored message appearing shows that the conversation's history has loaded.
        robot.waitUntil(() -> AppRobot.texts(content).contains("Super, zbiórka o 9:00."));
        // The toolbar title switches to the conversation's member names once the conversation is
        // open.
        robot.waitUntil(() -> "Bartek, Ewa".equals(title(main)));
        // Messages show as they come back through the socket, so it must be listening first.
        robot.waitUntil(() -> robot.backend.subscribed(2));

        // Sending: stored on the backend, shown as it comes back through the socket.
        EditText input = findFirst(content, EditText.class);
        // The quotes check escaping: the backend's JSON reply holds them as backslash-quote, so
        // the search below looks for that form, while the screen shows them plain.
        input.setText("Będę o 8:45 pod \"Kotłem\"");
        findFirst(content, ImageButton.class).performClick();
        robot.waitUntil(() -> get("v3/conversations/2/messages", ANNA).contains("pod \\\"Kotłem\\\"")
                && AppRobot.texts(content).contains("Będę o 8:45 pod \"Kotłem\""));

        // A text that names access_token is still sent as the signed-in user.
        input.setText("Co to jest access_token?");
        findFirst(content, ImageButton.class).performClick();
        robot.waitUntil(() -> get("v3/conversations/2/messages", ANNA).contains("Co to jest access_token?"));

        // Live: another member's message, posted over REST, arrives through the socket.
        post("v3/conversations/message", BARTEK,
                "message[conversation_id]=2&message[content]=" + URLEncoder.encode("Auto pełne, jedziemy!", "UTF-8"));
        robot.waitUntil(() -> AppRobot.texts(content).contains("Auto pełne, jedziemy!"));
    }

    @Test
    public void newChatWithChosenUserCreatesConversation() throws Exception {
        MainActivity main = robot.signIn("fb-token-anna");
        View content = main.findViewById(R.id.fragment_container);
        robot.openDrawerItem(main, main.getString(R.string.ic_chat_menu));
        robot.waitUntil(() -> AppRobot.texts(content).contains("Bartek, Ewa"));

        // The new-chat button opens the invitee list; waitForInvitee lets its debounced reload
        // finish before a row is clicked.
        main.findViewById(R.id.fab_new_chat).performClick();
        waitForInvitee(content, "Lewandowska");
        clickText(content, "Lewandowska");
        // The chosen user is then shown in the short form, first name and surname initial.
        robot.waitUntil(() -> AppRobot.texts(content).contains("Ewa L."));
        main.findViewById(R.id.fab_start_conversation).performClick();

        // A new two-person conversation is titled with the other member's first name.
        robot.waitUntil(() -> "Ewa".equals(title(main)));
        findFirst(content, EditText.class).setText("Cześć Ewa!");
        findFirst(content, ImageButton.class).performClick();

        // The message must be both stored in the conversations listing and shown on screen.
        robot.waitUntil(() -> get("v3/conversations", ANNA).contains("Cześć Ewa!")
                && AppRobot.texts(content).contains("Cześć Ewa!"));
    }

    /**
     * The title is a TextSwitcher, so the text is read from its current child; the other child may
     * still hold the previous title.
     */
    static String title(MainActivity main) {
        TextSwitcher title = main.findViewById(R.id.ts_toolbar_title);
        return ((TextView) title.getCurrentView()).getText().toString();
    }

    @Test
    public void newChatWithExistingPartnerReopensTheirConversation() throws Exception {
        MainActivity main = robot.signIn("fb-token-anna");
        View content = main.findViewById(R.id.fragment_container);
        robot.openDrawerItem(main, main.getString(R.string.ic_chat_menu));
        robot.waitUntil(() -> AppRobot.texts(content).contains("Bartek, Ewa"));
        // The listing is kept as raw JSON to compare the conversation count afterwards.
        String before = get("v3/conversations", ANNA);

        main.findViewById(R.id.fab_new_chat).performClick();
        waitForInvitee(content, "Kowalski");
        clickText(content, "Kowalski");
        main.findViewById(R.id.fab_start_conversation).performClick();

        // The conversation with Bartek alone is found and shown, and no new one is made.
        robot.waitUntil(() -> AppRobot.texts(content).contains("Zobaczymy po 90 minutach :)"));
        findFirst(content, EditText.class).setText("Do zobaczenia!");
        findFirst(content, ImageButton.class).performClick();
        // Conversation 1 is the existing one with that partner, so the message must land there.
        robot.waitUntil(() -> get("v3/conversations/1/messages", ANNA).contains("Do zobaczenia!"));
        // Each conversation is taken to carry one "kind" key, so equal counts mean no conversation
        // was added.
        assertEquals(count(before, "\"kind\""), count(get("v3/conversations", ANNA), "\"kind\""));
    }

    /** The list shows the user once the search field's first, empty text (1 s debounce) reloaded it. */
    private void waitForInvitee(View content, String name) throws InterruptedException {
        robot.waitUntil(() -> AppRobot.texts(content).contains(name));
        // 1.5 s outlasts the 1 s debounce, so the reload has fired; the second wait covers its
        // round trip before the caller clicks.
        Thread.sleep(1500);
        robot.waitUntil(() -> AppRobot.texts(content).contains(name));
    }

    /**
     * Quote makes the part literal, not a regex, and limit -1 keeps trailing empty pieces, so the
     * pieces minus one is the occurrence count. For example, "a,b," split on "," gives 3 pieces,
     * so the count is 2; an empty text gives 1 piece and a count of 0.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** Clicks the nearest clickable view holding the text. */
    static void clickText(View root, String text) {
        View view = AppRobot.findText(root, text);
        if (view == null) {
            // The message dumps the texts under root to show what was there instead.
            throw new AssertionError("no '" + text + "' in:\n" + AppRobot.texts(root));
        }
        AppRobot.clickHolder(view);
    }

    /**
     * Searches depth-first in child order and returns the first visible view of the type, without
     * searching below it; returns null when nothing matches. The tests rely on the first visible
     * EditText being the message input and the first visible ImageButton the send button.
     */
    static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String get(String path, String token) {
        return robot.get(path, token);
    }

    String post(String path, String token, String form) throws Exception {
        // The token travels as the auth_token query parameter, and the body is form-encoded.
        HttpURLConnection c = (HttpURLConnection) new URL(robot.backend.baseUrl() + path + "?auth_token=" + token).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the body stream before reading the response completes the request.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection's getInputStream throws IOException, so a
        // rejected post fails the test.
        return read(c.getInputStream());
    }

    /**
     * Collects every byte before decoding, so a multi-byte UTF-8 character split across two reads
     * still decodes whole.
     */
    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream; a blocking read into a non-empty buffer never
        // returns 0, so the loop stops only at the end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
