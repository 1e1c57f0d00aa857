package org.talnetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.tickets.TicketActivity;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    /** The club whose fans the app offers tickets to. */
    private static final long TICKET_CLUB = 4561;

    private AppRobot robot;

    @Before
    public void setUp() throws IOException {
        // The seeded data, with Bartek's club under the id of the club selling tickets.
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement team : seed.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsLong() == 2) {
                JsonObject club = team.getAsJsonObject().deepCopy();
                club.addProperty("id", TICKET_CLUB);
                seed.getAsJsonArray("teams").add(club);
                break;
            }
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if ("fb-token-bartek".equals(user.getAsJsonObject().get("facebook_token").getAsString())) {
                user.getAsJsonObject().addProperty("team_id", TICKET_CLUB);
            }
        }
        File file = File.createTempFile("seed-tickets", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("talnetra.backend.seed", file.getPath());
        robot = new AppRobot();
    }

    @After
    public void tearDown() {
        robot.stop();
        System.clearProperty("talnetra.backend.seed");
    }

    @Test
    public void clubFanOpensTicketScreenFromDrawerAndLeavesItByArrow() {
        MainActivity main = robot.signIn("fb-token-bartek");
        robot.openDrawerItem(main, "Kup bilet");
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        TicketActivity activity = (TicketActivity) robot.follow(main);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Kup bilet", toolbar.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView1);
        assertEquals("https://tickets.example/", shadowOf(webView).getLastLoadedUrl());
        navigationButton(toolbar).performClick();
        assertTrue(activity.isFinishing());
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
