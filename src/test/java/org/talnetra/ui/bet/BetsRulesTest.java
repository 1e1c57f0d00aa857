/*
 * Checks rules of the bet lists and the details screen; each test starts signed in, with the bets
 * screen open and its all-bets label shown. Tests open a tab by tapping its label, wait on the
 * page found by pager index, then open a bet's details through the started activity or act on a
 * row. Outcomes are read from the screen and from the backend's joined and friends lists. The
 * attendance helper reads one user's invitation state for a bet and is shared with BetsJobTest.
 */
package org.talnetra.ui.bet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.talnetra.ui.bet.BetsJobTest.ANNA;
import static org.talnetra.ui.bet.BetsJobTest.list;
import static org.talnetra.ui.bet.BetsJobTest.page;
import static org.talnetra.ui.bet.BetsJobTest.shown;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.support.Taps;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.UsersFragment;

/** Rules of the bet lists and details: answer choice, resolved bets, the joined tab, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class BetsRulesTest {

    /**
     * BET_2 is the match bet that also serves as the one that must not appear in the opinion and
     * national-team tabs.
     */
    static final String BET_2 = "Kto wygra mecz Orły Gdańsk - Wilki Wrocław?";
    static final String BET_3 = "Kto wygra mecz Sokoły Poznań - Orły Gdańsk?";

    private AppRobot robot;
    private MainActivity main;

    @Before
    public void setUp() {
        robot = new AppRobot();
        main = robot.signIn("fb-token-anna");
        Taps.drawerItem(robot, main, "Zakłady");
        robot.waitUntil(() -> shown(main) instanceof BetsFragment
                && Taps.shown(shown(main)).contains("Wszystkie"));
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void resolvedBetShowsCountsAndOnlyCloses() {
        // Tab 5, labelled Moje, lists the user's joined bets, among them the already resolved
        // BET_3.
        Taps.text(shown(main).getView(), "Moje");
        robot.waitUntil(() -> Taps.shown(page(main, 5)).contains(BET_3));
        Taps.text(page(main, 5).getView(), BET_3);
        BetDetailsActivity details = (BetDetailsActivity) robot.follow(main);

        String answers = AppRobot.texts(details.findViewById(R.id.bet_answers));
        // For the resolved bet, the answers show Remis together with a count, and the ready button
        // already reads OK, so one click only closes the details.
        assertTrue(answers, answers.contains("Remis") && answers.contains("1"));
        assertTrue(AppRobot.texts(details.findViewById(R.id.bet_ready)).contains("OK"));
        details.findViewById(R.id.bet_ready).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void voteNeedsAnAnswerAndAppearsInJoinedTab() {
        Taps.text(shown(main).getView(), "Wszystkie");
        robot.waitUntil(() -> Taps.shown(page(main, 6)).contains(BET_2));
        Taps.text(page(main, 6).getView(), BET_2);
        BetDetailsActivity details = (BetDetailsActivity) robot.follow(main);

        // Clicking ready with no answer picked must send nothing and keep the details open.
        details.findViewById(R.id.bet_ready).performClick();
        // The condition is already true, so this waits for nothing in particular; it only lets the
        // robot run as it does on any wait before the negative checks.
        robot.waitUntil(() -> true);
        assertFalse(Taps.ids(robot, "v3/bets/joined", ANNA).contains(2L));
        assertFalse(details.isFinishing());

        Taps.text(details.findViewById(R.id.bet_answers), "Remis");
        details.findViewById(R.id.bet_ready).performClick();
        // Only after an answer is picked does the vote reach the backend's joined list.
        robot.waitUntil(() -> Taps.ids(robot, "v3/bets/joined", ANNA).contains(2L));
        // The joined tab, already loaded, takes the voted bet in without a reload.
        robot.waitUntil(() -> Taps.shown(page(main, 5)).contains(BET_2));
    }

    @Test
    public void betInvitationCanBeCancelled() {
        Taps.text(shown(main).getView(), "Wszystkie");
        robot.waitUntil(() -> Taps.shown(page(main, 6)).contains(BET_2));
        // The imageButton in the bet's row opens the friend list used for inviting.
        Taps.inRow(list(main, 6), BET_2, R.id.imageButton);
        robot.waitUntil(() -> shown(main) instanceof UsersFragment
                && Taps.shown(shown(main)).contains("Lewandowska"));
        RecyclerView users = shown(main).getView().findViewById(R.id.users_list);

        Taps.inRow(users, "Lewandowska", R.id.right_text);
        // Tapping the friend's right text sends the invitation; its state turns pending and the
        // same button then offers cancelling.
        robot.waitUntil(() -> "pending".equals(attendance(robot, 2, 5))
                && Taps.shown(shown(main)).contains("Anuluj zaproszenie"));
        // The row is found again by its new label, since the button's text has changed.
        Taps.inRow(users, "Anuluj zaproszenie", R.id.right_text);
        // attendance gives null for a user listed with no attendance and "missing" for one not
        // listed, so null means the invitation was removed while the friend stays listed.
        robot.waitUntil(() -> attendance(robot, 2, 5) == null
                && !Taps.shown(shown(main)).contains("Anuluj zaproszenie"));
    }

    @Test
    public void eachTabListsItsCategory() {
        // Each row holds a tab label, a bet that must appear in that tab and a bet that must not.
        String[][] tabs = {
                {"Opinie", "Czy trener Orłów powinien zostać na kolejny sezon?", BET_2},
                {"Klubowe", "Kto będzie najlepszym strzelcem Orłów w tym sezonie?",
                        "Czy Lwy Kraków zagrają w pucharach?"},
                {"Reprezentacja", "Ile goli strzeli Polska w meczu z Niemcami?", BET_2},
                {"Mecze", BET_2, "Czy trener Orłów powinien zostać na kolejny sezon?"},
        };
        // Pager index of each row's tab, in the same order as tabs.
        int[] index = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            String[] tab = tabs[i];
            // Copied into an effectively final local so the lambda below can use it.
            int at = index[i];
            Taps.text(shown(main).getView(), tab[0]);
            // Waiting for the expected bet first matters because the negative check would also
            // pass on a page that has not loaded.
            robot.waitUntil(() -> Taps.shown(page(main, at)).contains(tab[1]));
            assertFalse(tab[0], Taps.shown(page(main, at)).contains(tab[2]));
        }
    }

    /**
     * Reads the bet's friend list as the signed-in user and returns the matching user's attendance
     * string: null for an absent or JSON null field, "missing" when no entry has the id. Example:
     * for bet 2 and user 5 it gives "pending" after the invite in betInvitationCanBeCancelled and
     * null after cancelling.
     */
    static String attendance(AppRobot robot, long bet, long user) {
        for (JsonElement u : Taps.get(robot, "v3/bets/" + bet + "/friends", ANNA)
                .getAsJsonObject().getAsJsonArray("collection")) {
            if (u.getAsJsonObject().get("id").getAsLong() == user) {
                JsonElement state = u.getAsJsonObject().get("attendance");
                return state == null || state.isJsonNull() ? null : state.getAsString();
            }
        }
        return "missing";
    }
}
