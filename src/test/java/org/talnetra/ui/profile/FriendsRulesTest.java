/*
 * Checks rules of the friends screen end to end under Robolectric: refusing a received invitation,
 * which users the invite search offers and marks, what a friend's and a non-friend's profile
 * offer, a friend's bets, and reloading a ratings list after a failed load. Each test starts from
 * setUp, which signs in and leaves the friends screen open on its first page. Assertions check
 * both the rendered text and, through Taps.ids with an auth token, the id lists the backend
 * returns for a path. The helpers shown, page and list, and the ANNA token, come from
 * ProfileJobTest.
 */
package org.talnetra.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.talnetra.ui.profile.ProfileJobTest.ANNA;
import static org.talnetra.ui.profile.ProfileJobTest.list;
import static org.talnetra.ui.profile.ProfileJobTest.page;
import static org.talnetra.ui.profile.ProfileJobTest.shown;

import android.widget.EditText;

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

/** Rules of the friends lists: refusing an invitation, whom the user search offers. */
@RunWith(RobolectricTestRunner.class)
public class FriendsRulesTest {

    private AppRobot robot;
    private MainActivity main;

    @Before
    public void setUp() {
        robot = new AppRobot();
        main = robot.signIn("fb-token-anna");
        Taps.drawerItem(robot, main, "Profil");
        // Each wait guards the next tap: tapping "Znajomi" before the profile fragment is in the
        // container, or reading page 0 before its list has loaded, would act on the wrong screen
        // or on nothing.
        robot.waitUntil(() -> shown(main) instanceof ProfileFragment
                && Taps.shown(shown(main)).contains("Znajomi"));
        Taps.text(shown(main).getView(), "Znajomi");
        robot.waitUntil(() -> Taps.shown(page(main, 0)).contains("Kowalski"));
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void refusedInvitationLeavesBothLists() {
        Taps.text(shown(main).getView(), "Zaproszenia");
        robot.waitUntil(() -> Taps.shown(page(main, 2)).contains("Wiśniewska"));

        Taps.inRow(list(main, 2, R.id.rv_friends), "Wiśniewska", R.id.tv_refuse_invitation);
        // Paging had begun on this page, so its state row stays a blank list footer.
        robot.waitUntil(() -> !Taps.shown(page(main, 2)).contains("Wiśniewska"));
        // Refusing must empty the received list without adding a friend: the friend ids stay 2 and
        // 5, and the inviting user, read with its own auth token, no longer lists a sent
        // invitation.
        assertEquals(Arrays.asList(), Taps.ids(robot, "v3/friends/received_invitations", ANNA));
        assertEquals(Arrays.asList(2L, 5L), Taps.ids(robot, "v3/friends", ANNA));
        assertEquals(Arrays.asList(), Taps.ids(robot, "v3/friends/sent_invitations", "auth-celina-c1a5e2"));
        // Page 0 is the all-friends page, so the refused user must not appear there either.
        assertFalse(Taps.shown(page(main, 0)).contains("Wiśniewska"));
    }

    @Test
    public void searchOffersNonFriendsAndMarksSentInvitations() {
        Taps.text(shown(main).getView(), "Zaproś");
        // Page 1 is the invite page; before any query it must list users who are not friends and
        // leave out the two friends shown on page 0.
        robot.waitUntil(() -> Taps.shown(page(main, 1)).contains("Wójcik"));
        String offered = Taps.shown(page(main, 1));
        // offered is passed as the assertion message, so a failure prints the whole page text.
        assertTrue(offered, offered.contains("Zieliński") && offered.contains("Wiśniewska"));
        assertFalse(offered, offered.contains("Kowalski") || offered.contains("Lewandowska"));

        EditText search = page(main, 1).getView().findViewById(R.id.search_user);
        // The page drops the first query its 1.5 s debounce lets through (meant for the field's
        // initial text): type only after that, as a user who opens the tab and then types.
        sleep(1700);
        search.setText("Fil");
        robot.waitUntil(() -> !Taps.shown(page(main, 1)).contains("Zieliński"));
        // Filip has Anna's invitation already: no second one can be sent.
        Taps.inRow(list(main, 1, R.id.users_list), "Wójcik", R.id.right_text);
        robot.settle();
        assertTrue(Taps.shown(page(main, 1)).contains("Zaproszono"));
        // The backend still lists only id 6 as sent, so the tap created no second invitation.
        assertEquals(Arrays.asList(6L), Taps.ids(robot, "v3/friends/sent_invitations", ANNA));

        sleep(1700);
        search.setText("xyz");
        // Paging had begun, so the empty result leaves the list blank (no full-screen message).
        robot.waitUntil(() -> !Taps.shown(page(main, 1)).contains("Wójcik"));
        // The empty result must keep no earlier row, neither the searched user nor one filtered
        // out by the previous query.
        assertFalse(Taps.shown(page(main, 1)).contains("Wiśniewska"));
    }

    @Test
    public void profilesShowTheirOwnRatingsAndOnlyFriendsCanBeDeleted() {
        // A friend's profile opened from page 0 shows the delete option; the non-friend case at
        // the end is checked against that.
        Taps.text(page(main, 0).getView(), "Lewandowska");
        robot.waitUntil(() -> shown(main) instanceof FriendProfileFragment
                && Taps.shown(shown(main)).contains("Usuń ze znajomych"));
        Taps.text(shown(main).getView(), "Oceny");
        robot.waitUntil(() -> shown(main) instanceof RateListFragment
                && Taps.shown(shown(main)).contains("Łukasz Kozłowski"));
        // This entry is among the signed-in user's own ratings (see ProfileJobTest), so its
        // absence shows the list holds the friend's ratings and not the user's.
        assertFalse(Taps.shown(shown(main)).contains("Wojciech Pawlak"));

        // Two back presses leave the rating list and then the friend profile, returning to
        // FriendsFragment.
        main.onBackPressed();
        main.onBackPressed();
        robot.waitUntil(() -> shown(main) instanceof FriendsFragment);
        Taps.text(shown(main).getView(), "Zaproś");
        robot.waitUntil(() -> Taps.shown(page(main, 1)).contains("Zieliński"));
        // A user offered on the invite page is not a friend, so his profile must lack the delete
        // option.
        Taps.text(page(main, 1).getView(), "Zieliński");
        robot.waitUntil(() -> shown(main) instanceof FriendProfileFragment
                && Taps.shown(shown(main)).contains("Darek Zieliński"));
        assertFalse(Taps.shown(shown(main)).contains("Usuń ze znajomych"));
    }

    @Test
    public void friendsBetsShowTheFriendsAnswers() {
        Taps.text(page(main, 0).getView(), "Kowalski");
        robot.waitUntil(() -> shown(main) instanceof FriendProfileFragment);
        Taps.text(shown(main).getView(), "Zakłady");
        robot.waitUntil(() -> shown(main) instanceof FriendBetsFragment
                && Taps.shown(shown(main)).contains("Czy Lwy Kraków zagrają w pucharach?"));
        android.support.v7.widget.RecyclerView bets = shown(main).getView().findViewById(R.id.rv_bets_page);

        // Bartek answered "Tak" here, Anna not at all; below he answered "Remis" and Anna the hosts.
        assertTrue(row(bets, "Czy Lwy Kraków zagrają w pucharach?").contains("text: Tak\n"));
        String bet3 = row(bets, "Kto wygra mecz Sokoły Poznań - Orły Gdańsk?");
        assertTrue(bet3, bet3.contains("text: Remis\n") && !bet3.contains("text: Orły Gdańsk\n"));
    }

    @Test
    public void ratingsErrorViewReloads() throws Exception {
        // Goes back from the friends screen that setUp opened to the profile.
        main.onBackPressed();
        robot.waitUntil(() -> shown(main) instanceof ProfileFragment);
        // The port is kept so a new server can take the same address the app is already using.
        int port = new java.net.URI(robot.backend.baseUrl()).getPort();
        // With the backend stopped, loading "Moje oceny" fails and the list shows its state row;
        // the wait below checks its refresh button is on screen.
        robot.backend.stop();

        Taps.text(shown(main).getView(), "Moje oceny");
        robot.waitUntil(() -> shown(main) instanceof RateListFragment && refresh(main).isShown());
        // again is a local the robot holds no reference to, so the finally block stops it even
        // when the wait fails.
        stubs.backend.BackendServer again = stubs.backend.BackendServer.start(port);
        try {
            // The click must reload through the restarted server; the rating entry appearing
            // proves the reload worked.
            refresh(main).performClick();
            robot.waitUntil(() -> Taps.shown(shown(main)).contains("Wojciech Pawlak"));
        } finally {
            again.stop();
        }
    }

    /**
     * Calls Taps.layOut on the shown fragment's view, then looks up the state row's refresh
     * button; findViewById gives null while that row is not in the tree.
     */
    private static android.view.View refresh(MainActivity main) {
        Taps.layOut(shown(main).getView());
        return shown(main).getView().findViewById(R.id.btn_state_item_refresh);
    }

    /**
     * Returns the text of the first child row containing title, so each check applies to one bet
     * only; with no such row it fails and prints every row's text.
     */
    private static String row(android.support.v7.widget.RecyclerView list, String title) {
        Taps.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            String texts = AppRobot.texts(list.getChildAt(i));
            if (texts.contains(title)) {
                return texts;
            }
        }
        throw new AssertionError("no row " + title + " in:\n" + AppRobot.texts(list));
    }

    /**
     * Waits by wall clock, polling through robot.waitUntil, e.g. 1700 ms to get past the 1.5 s
     * debounce with 200 ms to spare.
     */
    private void sleep(long millis) {
        long end = System.currentTimeMillis() + millis;
        robot.waitUntil(() -> System.currentTimeMillis() >= end);
    }
}
