/*
 * Runs one long Robolectric scenario over the profile area: own profile and team crest, own
 * ratings, accepting an invitation, searching for and inviting a user, then a friend's profile,
 * his bets and deleting him. Each step waits for the screen it needs before tapping, and backend
 * state is checked through Taps.ids with ANNA. The static helpers find the fragment in the main
 * container and the pages of the friends ViewPager; FriendsRulesTest imports them along with ANNA.
 */
package org.talnetra.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.support.Taps;
import org.talnetra.ui.main.MainActivity;

/** Job 8: own profile, ratings, friends and invitations, user search, a friend's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * Auth token used in the Taps.ids checks to read this account's friends and invitations from
     * the backend.
     */
    static final String ANNA = "auth-anna-7f3c91";

    private AppRobot robot;

    @Before
    public void setUp() {
        // Each test gets its own robot, stopped again in tearDown.
        robot = new AppRobot();
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void profileRatingsFriendsSearchAndFriendProfile() {
        MainActivity main = robot.signIn("fb-token-anna");
        Taps.drawerItem(robot, main, "Profil");
        robot.waitUntil(() -> shown(main) instanceof ProfileFragment
                && Taps.shown(shown(main)).contains("Anna Nowak"));
        // The team's crest, fetched once the user's team is known, replaces the default one.
        android.widget.ImageView crest = shown(main).getView().findViewById(R.id.profile_team_crest);
        robot.waitUntil(() -> "PicassoDrawable".equals(crest.getDrawable().getClass().getSimpleName()));

        // Own ratings
        Taps.text(shown(main).getView(), "Moje oceny");
        robot.waitUntil(() -> shown(main) instanceof RateListFragment
                && Taps.shown(shown(main)).contains("Wojciech Pawlak"));
        assertTrue(Taps.shown(shown(main)).contains("Igor Sowa"));
        main.onBackPressed();
        robot.waitUntil(() -> shown(main) instanceof ProfileFragment);

        // Friends, and the invitation from Celina accepted
        Taps.text(shown(main).getView(), "Znajomi");
        robot.waitUntil(() -> Taps.shown(page(main, 0)).contains("Kowalski"));
        assertTrue(Taps.shown(page(main, 0)).contains("Lewandowska"));
        Taps.text(shown(main).getView(), "Zaproszenia");
        robot.waitUntil(() -> Taps.shown(page(main, 2)).contains("Wiśniewska"));
        Taps.inRow(list(main, 2, R.id.rv_friends), "Wiśniewska", R.id.tv_accept_invitation);
        // Both must hold: the backend lists id 3 as a friend and the invitation row is gone,
        // before the received list is checked empty.
        robot.waitUntil(() -> Taps.ids(robot, "v3/friends", ANNA).contains(3L)
                && !Taps.shown(page(main, 2)).contains("Wiśniewska"));
        assertEquals(Arrays.asList(), Taps.ids(robot, "v3/friends/received_invitations", ANNA));
        robot.waitUntil(() -> Taps.shown(page(main, 0)).contains("Wiśniewska"));

        // Search for a user and invite him
        Taps.text(shown(main).getView(), "Zaproś");
        robot.waitUntil(() -> Taps.shown(page(main, 1)).contains("Wójcik"));
        // Deadline taken from the wall clock; 1700 ms exceeds the 1.5 s debounce described in
        // FriendsRulesTest.
        long typing = System.currentTimeMillis() + 1700; // past the field's first debounce
        robot.waitUntil(() -> System.currentTimeMillis() >= typing);
        ((EditText) page(main, 1).getView().findViewById(R.id.search_user)).setText("Dar");
        // The query must both bring in the matching user and drop a non-matching one, so the wait
        // cannot pass on the unfiltered list.
        robot.waitUntil(() -> Taps.shown(page(main, 1)).contains("Zieliński")
                && !Taps.shown(page(main, 1)).contains("Wójcik"));
        Taps.inRow(list(main, 1, R.id.users_list), "Zieliński", R.id.right_text);
        robot.waitUntil(() -> Taps.ids(robot, "v3/friends/sent_invitations", ANNA).contains(4L));

        // A friend's profile, his bets, and deleting him
        Taps.text(shown(main).getView(), "Wszyscy");
        // The all-friends tab was selected just before, since the invite page was showing.
        Taps.text(page(main, 0).getView(), "Kowalski");
        robot.waitUntil(() -> shown(main) instanceof FriendProfileFragment
                && Taps.shown(shown(main)).contains("Bartek Kowalski"));
        Taps.text(shown(main).getView(), "Zakłady");
        robot.waitUntil(() -> shown(main) instanceof FriendBetsFragment
                && Taps.shown(shown(main)).contains("Czy Lwy Kraków zagrają w pucharach?"));
        main.onBackPressed();
        robot.waitUntil(() -> shown(main) instanceof FriendProfileFragment);
        Taps.text(shown(main).getView(), "Usuń ze znajomych");
        // settle lets the confirmation dialog open, so getLatestDialog returns that dialog and not
        // an earlier one.
        robot.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        // Deleting must remove id 2 in the backend and return to FriendsFragment; the next wait
        // then checks page 0 no longer lists him.
        robot.waitUntil(() -> !Taps.ids(robot, "v3/friends", ANNA).contains(2L)
                && shown(main) instanceof FriendsFragment);
        robot.waitUntil(() -> !Taps.shown(page(main, 0)).contains("Kowalski"));
    }

    /**
     * The fragment currently in R.id.fragment_container, where each screen in these tests is
     * opened.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Finds a ViewPager page by the tag FragmentPagerAdapter gives it, "android:switcher:<pager
     * id>:<position>"; as the tests use them, 0 is the all-friends page, 1 the invite page and 2
     * the received invitations. Gives null for a page not created yet.
     */
    static Fragment page(MainActivity main, int index) {
        return shown(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_friends + ":" + index);
    }

    /**
     * Throws NullPointerException while the page or its view does not exist, so callers use it
     * only after waiting on that page's text.
     */
    static RecyclerView list(MainActivity main, int index, int id) {
        return page(main, index).getView().findViewById(id);
    }
}
