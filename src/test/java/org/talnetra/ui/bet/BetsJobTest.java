/*
 * Takes a signed-in user through the bets screen: refusing one invitation, accepting another and
 * voting in its details, then inviting a friend to a bet from the all-bets list. The static
 * helpers find the shown fragment, the BetsFragment, a pager page by the tag FragmentPagerAdapter
 * gives it, and that page's list; BetsRulesTest reuses them. After each tap the test waits on the
 * screen, the backend's lists or both, so a change must reach the server as well as the view.
 */
package org.talnetra.ui.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.support.Taps;
import org.talnetra.ui.main.MainActivity;

/** Job 6: bets by category, refusing an invitation, joining in the details, inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class BetsJobTest {

    /**
     * Auth token of the signed-in user's backend account, shared with BetsRulesTest for backend
     * reads.
     */
    static final String ANNA = "auth-anna-7f3c91";
    static final String BET_8 = "Kto zdobędzie mistrzostwo Polski?";
    static final String BET_9 = "Czy Sokoły Poznań utrzymają się w lidze?";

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
    public void refuseJoinAndInviteFromTheBetLists() {
        MainActivity main = robot.signIn("fb-token-anna");
        Taps.drawerItem(robot, main, "Zakłady");
        robot.waitUntil(() -> shown(main) instanceof BetsFragment
                && Taps.shown(shown(main)).contains("Zaproszenia"));

        // Invitations tab (a user with a club has 7 tabs: the fifth is the invitations).
        Taps.text(bets(main).getView(), "Zaproszenia");
        // Tab index 4 holds the invitations; both invited bets must be listed before either is
        // acted on.
        robot.waitUntil(() -> Taps.shown(page(main, 4)).contains(BET_9));
        assertTrue(Taps.shown(page(main, 4)).contains(BET_8));

        Taps.inRow(list(main, 4), BET_9, R.id.tv_refuse_invitation);
        robot.waitUntil(() -> !Taps.shown(page(main, 4)).contains(BET_9));
        // After the refusal the backend's invited list holds only bet 8, so the refused bet 9 is
        // gone on the server too.
        assertEquals(Arrays.asList(8L), Taps.ids(robot, "v3/bets/invited", ANNA));

        // Accepting opens the details, where an answer is picked and sent.
        Taps.inRow(list(main, 4), BET_8, R.id.tv_accept_invitation);
        // Accepting starts the details activity, and follow hands it back so its views can be
        // tapped.
        BetDetailsActivity details = (BetDetailsActivity) robot.follow(main);
        assertTrue(AppRobot.texts(details.findViewById(R.id.bet_title)).contains(BET_8));
        Taps.text(details.findViewById(R.id.bet_answers), "Lwy Kraków");
        details.findViewById(R.id.bet_ready).performClick();
        // The first click sends the vote; bet 8 in the joined list and the button reading OK show
        // it was stored, and the second click then closes the details.
        robot.waitUntil(() -> Taps.ids(robot, "v3/bets/joined", ANNA).contains(8L)
                && AppRobot.texts(details.findViewById(R.id.bet_ready)).contains("OK"));
        details.findViewById(R.id.bet_ready).performClick();
        assertTrue(details.isFinishing());
        // Back in the list, the accepted bet must leave the invitations tab.
        robot.waitUntil(() -> !Taps.shown(page(main, 4)).contains(BET_8));

        // Inviting a friend to a bet from the list of all bets.
        Taps.text(bets(main).getView(), "Wszystkie");
        robot.waitUntil(() -> Taps.shown(page(main, 6)).contains("Kto wygra mecz Orły Gdańsk - Lwy Kraków?"));
        // The short text matches only the match bet's row, whose imageButton opens the friend list
        // for inviting.
        Taps.inRow(list(main, 6), "Lwy Kraków?", R.id.imageButton);
        robot.waitUntil(() -> Taps.shown(shown(main)).contains("Lewandowska"));
        RecyclerView users = shown(main).getView().findViewById(R.id.users_list);
        Taps.inRow(users, "Lewandowska", R.id.right_text);
        // The invitation is checked on the backend: for bet 1, the friend with id 5 must have
        // attendance "pending".
        robot.waitUntil(() -> "pending".equals(BetsRulesTest.attendance(robot, 1, 5)));
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static BetsFragment bets(MainActivity main) {
        return (BetsFragment) shown(main);
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id and index; the
     * lookup gives null for a page not yet created.
     */
    static Fragment page(MainActivity main, int index) {
        return bets(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_bets + ":" + index);
    }

    static RecyclerView list(MainActivity main, int index) {
        return page(main, index).getView().findViewById(R.id.rv_bets_page);
    }
}
