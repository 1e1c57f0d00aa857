package org.talnetra.ui.rankings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;

/**
 * Checks the rankings screens against the backend's own data: setUp opens "Rankingi" and waits for
 * its list, then each test picks a league or the ranking read from v3/tournaments/fifa and
 * compares the rendered text with JSON fetched by robot.get as ANNA. The text of a view tree comes
 * from AppRobot.texts as lines such as "  text: 1.\n", which shown, firstText, count and
 * assertInOrder search. Expected values are read from the backend, so the tests hold for whatever
 * data it serves.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    private static final String ANNA = "auth-anna-7f3c91";

    private AppRobot robot;
    private MainActivity main;

    @Before
    public void setUp() {
        robot = new AppRobot();
        main = robot.signIn("fb-token-anna");
        robot.clickDrawerItem(main, "Rankingi");
        // Waiting on the last entry makes sure the rankings list has rendered before any test taps
        // an item.
        robot.waitUntil(() -> AppRobot.texts(main.findViewById(R.id.fragment_container)).contains("Ranking Fifa"));
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void leagueTableTopScorersMatchweekAndFifaRankingShowTheBackendsRankings() {
        robot.tap(main, "Polska Ekstraklasa");
        // The expected order comes from the backend's league table for tournament 118.
        List<String> teams = names(robot.get("v3/tournaments/118/leaguetable", ANNA), "team_name");
        robot.waitUntil(() -> shown(R.id.rv_league_ranking).contains(teams.get(0)));
        assertInOrder(shown(R.id.rv_league_ranking), teams);
        // The first row's first text is the position, so the table must start at "1.".
        assertEquals("1.", firstText(R.id.rv_league_ranking));

        robot.tap(main, "Strzelcy");
        String scorer = names(robot.get("v3/tournaments/118/topscorer", ANNA), "player_name").get(0);
        robot.waitUntil(() -> shown(R.id.rv_goals_ranking).contains("text: " + scorer + "\n"));

        robot.tap(main, "Kolejki");
        // The current round number, trimmed of whitespace, gives both the spinner label "Kolejka
        // N" and the round's match list.
        String round = robot.get("v3/matches/ekstraklasa/current_round", ANNA).trim();
        JsonArray roundMatches = collection(robot.get("v3/matches/ekstraklasa?round_number=" + round, ANNA));
        // Both must hold: the spinner shows the current round and the list has one ":" text per
        // match of that round.
        robot.waitUntil(() -> ("Kolejka " + round).equals(spinner().getSelectedItem())
                && count(shown(R.id.rv_matchweek_matches), "text: :\n") == roundMatches.size());

        // The back press returns from the league screen to the rankings list.
        main.onBackPressed();
        robot.waitUntil(() -> AppRobot.texts(main.findViewById(R.id.fragment_container)).contains("Ranking Fifa"));
        robot.tap(main, "Ranking Fifa");
        List<String> fifa = names(robot.get("v3/tournaments/fifa?page=1", ANNA), "team_name");
        robot.waitUntil(() -> shown(R.id.rv_fifa_ranking).contains("text: " + fifa.get(0) + "\n"));
        // Only the first three teams are checked in order; the list loads in pages.
        assertInOrder(shown(R.id.rv_fifa_ranking), fifa.subList(0, 3));
    }

    @Test
    public void choosingAnotherMatchweekShowsThatRoundsMatches() {
        robot.tap(main, "Polska Ekstraklasa");
        robot.waitUntil(() -> !shown(R.id.rv_league_ranking).isEmpty());
        robot.tap(main, "Kolejki");
        // Waits until the spinner exists and has its listener, so the selection below reaches the
        // screen's handler.
        robot.waitUntil(() -> spinner() != null && spinner().getOnItemSelectedListener() != null);

        // Position 2 is the third entry, compared with round_number=3.
        spinner().setSelection(2);
        JsonArray third = collection(robot.get("v3/matches/ekstraklasa?round_number=3", ANNA));
        String home = third.get(0).getAsJsonObject().getAsJsonObject("home_team").get("name").getAsString();
        String away = third.get(0).getAsJsonObject().getAsJsonObject("away_team").get("name").getAsString();
        // Home team then "-" matches the left side of the first match row; "-" then the away team
        // matches its right side.
        robot.waitUntil(() -> shown(R.id.rv_matchweek_matches).contains("text: " + home + "\n  text: -\n"));
        assertTrue(shown(R.id.rv_matchweek_matches).contains("text: -\n  text: " + away + "\n"));
        // The rows of the round shown before go out with the item animation.
        robot.waitUntil(() -> count(shown(R.id.rv_matchweek_matches), "text: :\n") == third.size());
    }

    @Test
    public void anotherLeagueHasItsTableAndScorersButNoMatchweeks() {
        robot.tap(main, "Eliminacje Mistrzostw Europy");
        List<String> teams = names(robot.get("v3/tournaments/2/leaguetable", ANNA), "team_name");
        robot.waitUntil(() -> shown(R.id.rv_league_ranking).contains(teams.get(0)));
        assertInOrder(shown(R.id.rv_league_ranking), teams);

        String tabs = AppRobot.texts(main.findViewById(R.id.tl_rankings));
        // The tab strip must hold exactly the table and scorers tabs, with no matchweek tab for
        // this league.
        assertEquals("  text: Tabela ligowa\n  text: Strzelcy\n", tabs);
    }

    @Test
    public void aLeagueNamedInOneWordIsTitledWhole() {
        // A League built with only an id and a one-word name, opened directly with
        // changeFragmentWithStack, must show that name whole as a text line of the window.
        League league = League.builder().id(118L).name("Ekstraklasa").build();
        main.changeFragmentWithStack(RankingsFragment.newInstance(league), RankingsFragment.TAG);
        robot.waitUntil(() -> AppRobot.texts(main.getWindow().getDecorView()).contains("text: Ekstraklasa\n"));
    }

    @Test
    public void fifaRankingLoadsItsNextPageAtTheEndOfTheList() {
        robot.tap(main, "Ranking Fifa");
        // total from the first page's pagination is the number of teams, so the last row's rank
        // reads "total.".
        int total = JsonParser.parseString(robot.get("v3/tournaments/fifa?page=1", ANNA)).getAsJsonObject()
                .getAsJsonObject("pagination").get("total").getAsInt();
        robot.waitUntil(() -> shown(R.id.rv_fifa_ranking).contains("text: 1.\n"));

        // At most three scrolls to the last item, stopping once the last rank shows; the
        // always-true wait only hands control to the robot between scrolls.
        for (int i = 0; i < 3 && !shown(R.id.rv_fifa_ranking).contains("text: " + total + ".\n"); i++) {
            RecyclerView list = main.findViewById(R.id.rv_fifa_ranking);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            robot.waitUntil(() -> true);
        }

        robot.waitUntil(() -> shown(R.id.rv_fifa_ranking).contains("text: " + total + ".\n"));
        // Exactly one row labelled "total." means no page was appended twice.
        assertEquals(1, count(shown(R.id.rv_fifa_ranking), "text: " + total + ".\n"));
    }

    private Spinner spinner() {
        return main.findViewById(R.id.spinner_matchweeks);
    }

    /**
     * Gives "" while the list is not in the layout, so waits can test its text before the screen
     * exists.
     */
    private String shown(int listId) {
        View list = main.findViewById(listId);
        return list == null ? "" : AppRobot.texts(list);
    }

    /**
     * Cuts the leading "  text: " and everything from the first newline, e.g. "  text: 1.\n  text:
     * ..." gives "1."; the text must start with that prefix.
     */
    private String firstText(int listId) {
        String text = shown(listId);
        return text.substring("  text: ".length(), text.indexOf('\n'));
    }

    /**
     * Each name must occur after the previous one's position; indexOf gives -1 on a miss, never
     * greater than at, so a missing name fails too. Example: "text: A\n text: B\n" passes for [A,
     * B] and fails for [B, A].
     */
    private static void assertInOrder(String shown, List<String> names) {
        int at = -1;
        for (String name : names) {
            int next = shown.indexOf("text: " + name + "\n", at + 1);
            assertTrue(name + " after the one before it in:\n" + shown, next > at);
            at = next;
        }
    }

    /**
     * Each search restarts one character after the last hit, so overlapping occurrences count:
     * "aaa" holds "aa" twice; no hit gives 0.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    /**
     * The bodies read here wrap their items in a "collection" array; a body that is not such an
     * object throws.
     */
    private static JsonArray collection(String body) {
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("collection");
    }

    /**
     * Reads one string field of each collection item, keeping the backend's order.
     */
    private static List<String> names(String body, String field) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : collection(body)) {
            names.add(e.getAsJsonObject().get(field).getAsString());
        }
        return names;
    }
}
