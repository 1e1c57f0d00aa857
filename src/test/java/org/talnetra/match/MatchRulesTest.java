package org.talnetra.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;

/** The rules the match screen rests on: when the outcome vote and the player cards are allowed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MatchRulesTest {

    private AppRobot robot;
    private File seed;

    @After
    public void tearDown() {
        robot.stop();
        System.clearProperty("talnetra.backend.seed");
        seed.delete();
    }

    /** Signs in with the seed's live match Orły - Lwy (bet 1: options 11, 12 Remis, 13) kicked off minutes ago. */
    private MainActivity signInToMatchStartedMinutesAgo(int minutes, String facebookToken) throws Exception {
        String text = new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8);
        String live = "\"home_team_id\": 1, \"away_team_id\": 2, \"starts_in_minutes\": -30";
        assertTrue(text.contains(live));
        seed = File.createTempFile("seed", ".json");
        Files.write(seed.toPath(), text.replace(live, live.replace("-30", "-" + minutes)).getBytes(StandardCharsets.UTF_8));
        System.setProperty("talnetra.backend.seed", seed.getPath());
        robot = new AppRobot();
        return robot.signIn(facebookToken);
    }

    @Test
    public void outcomeVoteWithinFifteenMinutesIsStoredAndClosesThePanel() throws Exception {
        MainActivity main = signInToMatchStartedMinutesAgo(10, "fb-token-anna");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> match.findViewById(R.id.vote_fragment).isShown());

        match.findViewById(R.id.vote_team_x).performClick();

        robot.waitUntil(() -> !match.findViewById(R.id.vote_fragment).isShown());
        assertTrue(http("v3/bets/1", MatchScreenTest.ANNA).contains("\"my_option_id\":12"));
    }

    @Test
    public void refusedVoteKeepsThePanel() throws Exception {
        // Bartek has already answered the bet (option 13)
        MainActivity main = signInToMatchStartedMinutesAgo(10, "fb-token-bartek");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> match.findViewById(R.id.vote_fragment).isShown());

        match.findViewById(R.id.vote_team_1).performClick();

        robot.waitUntil(() -> {
            Thread.sleep(200);
            return true;
        });
        assertTrue(match.findViewById(R.id.vote_fragment).isShown());
        assertTrue(http("v3/bets/1", "auth-bartek-2b84d0").contains("\"my_option_id\":13"));
    }

    @Test
    public void playerCardOpensOnlyForPlayersOfTheUsersTeam() throws Exception {
        MainActivity main = signInToMatchStartedMinutesAgo(30, "fb-token-anna");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> AppRobot.texts(match).contains("O. Jaworski"));

        MatchScreenTest.findRowWithText(match, "O. Jaworski").performClick();
        robot.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nie możesz już głosować", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        MatchScreenTest.findRowWithText(match, "J. Kowal").performClick();
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    private String http(String path, String token) {
        return MatchScreenTest.get(robot, path, token);
    }
}
