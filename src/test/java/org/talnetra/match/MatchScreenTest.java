/*
 * Walks through the match screens as a signed-in user would. Setup signs in the same user, and
 * each test opens a live, finished or upcoming match from the main screen and checks what is drawn
 * and what the backend then holds. The static helpers are shared with MatchRulesTest: opening the
 * live match, opening a player card, finding a list row by its text, finding a visible fragment by
 * tag, reaching the drawer and reading a backend path over HTTP. Opening the live match holds the
 * backend's answers until the match screen's three tabs exist, then releases them, so the tabs
 * receive the loaded match.
 */
package org.talnetra.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchBetsFragment;
import org.talnetra.ui.match.MatchFragment;
import org.talnetra.ui.match.MatchSummaryFragment;
import org.talnetra.ui.match.PlayerCardActivity;

/** Job 5: the match screens, reached from the app's start as a signed-in user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MatchScreenTest {

    /**
     * Auth token of the signed-in user, used to read the backend directly; MatchRulesTest uses it
     * too.
     */
    static final String ANNA = "auth-anna-7f3c91";

    private AppRobot robot;
    private MainActivity main;

    @Before
    public void setUp() {
        robot = new AppRobot();
        main = robot.signIn("fb-token-anna");
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void liveMatchShowsFormationAndTimeline() {
        View match = openLiveMatch(robot, main);

        // Waits for a formation name and a timeline entry together, since the two parts fill in
        // separately.
        robot.waitUntil(() -> AppRobot.texts(match).contains("W. Pawlak")
                && AppRobot.texts(match).contains("Hubert Michalski"));
        String shown = AppRobot.texts(match);
        assertTrue(shown, shown.contains("Orły Gdańsk") && shown.contains("Lwy Kraków"));
        assertTrue(shown, shown.contains("K. Zając") && shown.contains("M. Nowicki"));
        // goal sticker with the score, yellow card of the away player
        assertTrue(shown, shown.contains("1:0") && shown.contains("Oskar Jaworski"));
        // kick-off was 30 minutes ago: the outcome vote is closed
        assertFalse(match.findViewById(R.id.vote_fragment).isShown());
    }

    @Test
    public void commentIsAddedToListAndStored() {
        View match = openLiveMatch(robot, main);
        ViewPager pager = match.findViewById(R.id.match_view_pager);
        // Page 2 of the match pager is the comments page, whose input sits in the bottom sheet.
        pager.setCurrentItem(2);
        robot.waitUntil(() -> AppRobot.texts(match).contains("Lwy jeszcze to odwrócą!"));
        assertTrue(match.findViewById(R.id.bottom_sheet_match).isShown());

        ((EditText) match.findViewById(R.id.et_comment)).setText("Orły do boju!");
        match.findViewById(R.id.send_message_btn).performClick();

        RecyclerView list = match.findViewById(R.id.rv_match_comments);
        // The sent comment shows only after the app has handled sending it, so the list is polled.
        robot.waitUntil(() -> AppRobot.texts(list).contains("Orły do boju!"));
        // newest first, with its author
        String shown = AppRobot.texts(list);
        assertTrue(shown, shown.indexOf("Orły do boju!") < shown.indexOf("Lwy jeszcze to odwrócą!"));
        // The list's text starts with the top row's author, so the new comment sits on top with
        // the user's name.
        assertTrue(shown, shown.startsWith("  text: Anna Nowak"));
        assertTrue(get("v3/matches/4/comments", ANNA).contains("Orły do boju!"));
    }

    @Test
    public void playerCardRatingAndPointsAreStored() {
        View match = openLiveMatch(robot, main);
        PlayerCardActivity card = openPlayerCard(robot, main, match, "W. Pawlak");
        robot.waitUntil(() -> AppRobot.texts(card.getWindow().getDecorView()).contains("Wojciech Pawlak"));

        card.findViewById(R.id.warrior_btn).performClick();
        // The rating is checked as stored on the backend first, then the disabled button and the
        // raised score are awaited.
        robot.waitUntil(() -> get("v3/matches/4/ratings/my", ANNA).contains("Walczak"));
        // a rated player can be rated no more; the user earns a point
        robot.waitUntil(() -> !card.findViewById(R.id.warrior_btn).isEnabled());
        // The score text lives in the main activity's views, not the card, so the main window is
        // searched.
        robot.waitUntil(() -> AppRobot.texts(main.getWindow().getDecorView()).contains("152 pkt"));

        ((android.widget.SeekBar) card.findViewById(R.id.vote_progress)).setProgress(8);
        card.findViewById(R.id.vote_btn).performClick();
        robot.waitUntil(() -> !card.findViewById(R.id.vote_btn).isEnabled());
        assertTrue(get("v3/matches/4", ANNA).contains("\"my_points\":8"));
    }

    @Test
    public void finishedMatchShowsRatingSummaryPerTeamAndTab() {
        View summary = openFromMyTeamMatches("Sokoły Poznań", MatchSummaryFragment.TAG);
        View rates = summary.findViewById(R.id.rv_rates_list);

        // all ratings of the home team: best by points, the most voted kind, the weakest link
        robot.waitUntil(() -> AppRobot.texts(rates).contains("Piłkarz meczu"));
        String home = AppRobot.texts(rates);
        assertTrue(home, home.contains("Łukasz Kozłowski") && home.contains("Punkty: 7") && home.contains("Drewno"));

        // Switches the summary list to the second team's ratings.
        summary.findViewById(R.id.second_team_score_selector).performClick();
        robot.waitUntil(() -> AppRobot.texts(rates).contains("Wojciech Pawlak"));
        String away = AppRobot.texts(rates);
        assertTrue(away, away.contains("Punkty: 17") && away.contains("Klasa światowa"));

        // my ratings of the away team: Anna rated three Orły players
        ((TabLayout) summary.findViewById(R.id.rates_tabs)).getTabAt(0).select();
        robot.waitUntil(() -> !AppRobot.texts(rates).contains("Piłkarz meczu"));
        String mine = AppRobot.texts(rates);
        assertTrue(mine, mine.contains("Jan Kowal") && mine.contains("Igor Sowa"));
    }

    @Test
    public void upcomingMatchShowsItsBets() {
        View bets = openFromMyTeamMatches("Wilki Wrocław", MatchBetsFragment.TAG);

        robot.waitUntil(() -> AppRobot.texts(bets).contains("Kto wygra mecz Orły Gdańsk - Wilki Wrocław?"));
        // Only this match's bets may show, not a question about another match in the seed.
        assertFalse(AppRobot.texts(bets).contains("Lwy Kraków?"));
    }

    // ---- as a user would ----

    static View openLiveMatch(AppRobot robot, MainActivity main) {
        // The button stays disabled until the main screen has the live match.
        robot.waitUntil(() -> main.findViewById(R.id.btn_event_show).isEnabled());
        // The match screen loads the full match once and hands it to its tabs as they start; on a
        // device the tabs start long before the answer comes, so the answer waits for them here.
        robot.backend.hold();
        main.findViewById(R.id.btn_event_show).performClick();
        // The three child fragments are the match screen's tabs; only once all exist can the held
        // answer reach each of them.
        robot.waitUntil(() -> shown(main, MatchFragment.TAG) != null
                && shown(main, MatchFragment.TAG).getChildFragmentManager().getFragments().size() == 3);
        // The lambda sleeps then holds: a fixed pause of about 100 ms so the tabs finish starting
        // before the answer is let through.
        robot.waitUntil(() -> {
            Thread.sleep(100);
            return true;
        });
        robot.backend.release();
        return shown(main, MatchFragment.TAG).getView();
    }

    /**
     * Waits for the player's row, clicks it, waits for the started activity and has the robot
     * build it; the cast fails if the click started anything else.
     */
    static PlayerCardActivity openPlayerCard(AppRobot robot, MainActivity main, View match, String name) {
        robot.waitUntil(() -> AppRobot.texts(match).contains(name));
        findRowWithText(match, name).performClick();
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return (PlayerCardActivity) robot.follow(main);
    }

    private View openFromMyTeamMatches(String team, String tag) {
        // The second argument runs the drawer's click handling for position 2, as a tap would.
        drawer(main).setSelection(2, true);
        robot.waitUntil(() -> main.findViewById(R.id.tl_bets) != null);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tl_bets)).getTabAt(1).select();
        // the pager keeps the pages beside the club one; only the page on screen is looked at
        robot.waitUntil(() -> clubPage() != null && AppRobot.texts(clubPage()).contains(team));
        // The show button is taken from inside the team's own row, since each row has one.
        findRowWithText(clubPage(), team).findViewById(R.id.btn_event_show).performClick();
        // tag picks the fragment that must come up: the summary for a finished match, the bets for
        // an upcoming one.
        robot.waitUntil(() -> shown(main, tag) != null);
        return shown(main, tag).getView();
    }

    /**
     * The club tab's page view, or null until that page fragment exists.
     */
    private View clubPage() {
        Fragment page = org.talnetra.ui.matches.MatchesTest.page(main, 1);
        return page == null ? null : page.getView();
    }

    /**
     * Reads MainActivity's private navDrawer field by reflection; renaming it or changing its type
     * breaks every caller, with the reflection failure wrapped in IllegalStateException.
     */
    static com.mikepenz.materialdrawer.Drawer drawer(MainActivity main) {
        try {
            java.lang.reflect.Field field = MainActivity.class.getDeclaredField("navDrawer");
            field.setAccessible(true);
            return ((org.talnetra.ui.main.MainNavDrawer) field.get(main)).getDrawer();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null unless the fragment is added, visible and has a view, so wait conditions can poll it
     * without guarding each step.
     */
    static Fragment shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible() && fragment.getView() != null ? fragment : null;
    }

    /** The row (a child of a RecyclerView) showing the text. */
    static View findRowWithText(View root, String text) {
        // A hit must be a direct child of a RecyclerView, be shown and hold the text in its
        // subtree; a view is tested before its children, so the outermost matching row wins in
        // depth-first child order.
        if (root.getParent() instanceof RecyclerView && root.isShown() && AppRobot.texts(root).contains(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRowWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the backend stand-in ----

    String get(String path, String token) {
        return get(robot, path, token);
    }

    static String get(AppRobot robot, String path, String token) {
        try {
            // The token is added as a query parameter after "?" or, if the path already has a
            // query, "&"; "v3/matches/4" becomes base URL + "v3/matches/4?auth_token=" + token.
            HttpURLConnection c = (HttpURLConnection) new URL(robot.backend.baseUrl() + path
                    + (path.contains("?") ? "&" : "?") + "auth_token=" + token).openConnection();
            // Codes of 400 and above are read from the error stream so their body comes back as
            // text; that stream can be null, which the loop guards, giving an empty string.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
