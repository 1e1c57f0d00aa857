/*
 * Checks the match screen's timing and team rules by rewriting the backend's seed file. Each test
 * copies seed.json, can swap one fragment of it, and sets how many minutes ago the live match
 * kicked off. It then points the talnetra.backend.seed system property at the temp copy before
 * signing in. Results are read both from the views and straight from the backend over HTTP through
 * MatchScreenTest's helpers; the tall-screen qualifier keeps more list rows laid out.
 */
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
        return signInToMatchStartedMinutesAgo(minutes, facebookToken, "", "");
    }

    private MainActivity signInToMatchStartedMinutesAgo(int minutes, String facebookToken, String seedText,
            String replacement) throws Exception {
        String text = new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8);
        // A seed fragment is replaced only after asserting it is present, so a changed seed fails
        // the test instead of being silently left as it was.
        if (!seedText.isEmpty()) {
            assertTrue(text.contains(seedText));
            text = text.replace(seedText, replacement);
        }
        // The live match's text must match exactly; for example, minutes 10 turns
        // starts_in_minutes -30 into -10, and the assert catches a seed whose wording has drifted.
        String live = "\"home_team_id\": 1, \"away_team_id\": 2, \"starts_in_minutes\": -30";
        assertTrue(text.contains(live));
        seed = File.createTempFile("seed", ".json");
        Files.write(seed.toPath(), text.replace(live, live.replace("-30", "-" + minutes)).getBytes(StandardCharsets.UTF_8));
        // The property is set before the robot is constructed, which is why the robot is made here
        // and not in a setup method.
        System.setProperty("talnetra.backend.seed", seed.getPath());
        robot = new AppRobot();
        return robot.signIn(facebookToken);
    }

    @Test
    public void outcomeVoteWithinFifteenMinutesIsStoredAndClosesThePanel() throws Exception {
        MainActivity main = signInToMatchStartedMinutesAgo(10, "fb-token-anna");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> match.findViewById(R.id.vote_fragment).isShown());

        // vote_team_x is the draw choice, option 12 of the seeded bet.
        match.findViewById(R.id.vote_team_x).performClick();

        robot.waitUntil(() -> !match.findViewById(R.id.vote_fragment).isShown());
        // The backend is read directly, so the test checks the stored answer and not just the
        // hidden panel.
        assertTrue(http("v3/bets/1", MatchScreenTest.ANNA).contains("\"my_option_id\":12"));
    }

    @Test
    public void refusedVoteKeepsThePanel() throws Exception {
        // Bartek has already answered the bet (option 13)
        MainActivity main = signInToMatchStartedMinutesAgo(10, "fb-token-bartek");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> match.findViewById(R.id.vote_fragment).isShown());

        // This user already has an answer stored, so any choice here is refused.
        match.findViewById(R.id.vote_team_1).performClick();

        // A refused vote changes nothing on screen, so there is no condition to wait for; the
        // lambda sleeps and then holds, giving a fixed pause of about 200 ms before the asserts.
        robot.waitUntil(() -> {
            Thread.sleep(200);
            return true;
        });
        assertTrue(match.findViewById(R.id.vote_fragment).isShown());
        // The backend still holds the earlier option 13, so the refused click did not overwrite
        // it.
        assertTrue(http("v3/bets/1", "auth-bartek-2b84d0").contains("\"my_option_id\":13"));
    }

    @Test
    public void playerCardOpensOnlyForPlayersOfTheUsersTeam() throws Exception {
        // Thirty minutes in, the vote is closed but the player rows are shown.
        MainActivity main = signInToMatchStartedMinutesAgo(30, "fb-token-anna");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        robot.waitUntil(() -> AppRobot.texts(match).contains("O. Jaworski"));

        // This is an away-team player: the row answers with a refusal toast and starts no
        // activity.
        MatchScreenTest.findRowWithText(match, "O. Jaworski").performClick();
        robot.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nie możesz już głosować", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // A player of the user's own team opens the player card activity.
        MatchScreenTest.findRowWithText(match, "J. Kowal").performClick();
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    @Test
    public void timelineDrawsEachIncidentOnItsTeamsSide() throws Exception {
        // The seed's last incident is kept and a minute-25 substitution for team 2 is appended
        // after it, so the timeline gets one more away row.
        String lastIncident = "{\"minute\": 20, \"code\": \"yellow_card\", \"team_id\": 2, \"player_id\": 206}";
        MainActivity main = signInToMatchStartedMinutesAgo(30, "fb-token-anna", lastIncident, lastIncident
                + ", {\"minute\": 25, \"code\": \"substitution\", \"team_id\": 2, \"player_id\": 212, \"player_off_id\": 207}");
        View match = MatchScreenTest.openLiveMatch(robot, main);
        View timeline = match.findViewById(R.id.rv_timeline);
        robot.waitUntil(() -> AppRobot.texts(timeline).contains("Dawid Walczak"));

        // Each row is reduced to its side and sticker texts; the goal row carries the score, and
        // the substitution row names the player coming on and the one going off.
        assertEquals("home: 12' Hubert Michalski 1:0", row(timeline, "Hubert Michalski"));
        assertEquals("away: 20' Oskar Jaworski", row(timeline, "Oskar Jaworski"));
        assertEquals("away: 25' Dawid Walczak Tomasz Malinowski", row(timeline, "Dawid Walczak"));
    }

    /** The side whose sticker shows the text in its timeline row, and the sticker's texts. */
    private static String row(View timeline, String text) {
        // Checks the home sticker first, then the away one, and reports the first shown; "  text:
        // 20'\n  text: Name\n" becomes "20' Name", and "none" means neither sticker is visible.
        View row = MatchScreenTest.findRowWithText(timeline, text);
        for (int side : new int[] {R.id.home_sticker, R.id.away_sticker}) {
            View sticker = row.findViewById(side);
            if (sticker.isShown()) {
                String texts = AppRobot.texts(sticker).replace("  text: ", " ").replace("\n", "").trim();
                return (side == R.id.home_sticker ? "home: " : "away: ") + texts;
            }
        }
        return "none";
    }

    private String http(String path, String token) {
        return MatchScreenTest.get(robot, path, token);
    }
}
