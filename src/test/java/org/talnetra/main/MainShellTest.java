/*
 * Drives the signed-in main screen through an AppRobot that is made fresh for each test and
 * stopped after it. The tests check the toolbar's user line, where each drawer entry leads, the
 * order in which back presses act, and that recreation keeps the screen that was shown. They poll
 * with waitUntil because the app loads its data over the robot's backend. The static helpers read
 * the fragment in the content container, find the toolbar's navigation button and the drawer, and
 * push the drawer's slide along, since no drawing pass runs here.
 */
package org.talnetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.bet.BetsFragment;
import org.talnetra.ui.chat.ChatFragment;
import org.talnetra.ui.dashboard.DashboardFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.matches.MatchesFragment;
import org.talnetra.ui.profile.ProfileFragment;
import org.talnetra.ui.rankings.RankingLeagueSelectionFragment;
import org.talnetra.ui.settings.FollowUsFragment;
import org.talnetra.ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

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
    public void toolbarShowsUserAndDrawerItemsOpenTheirScreens() {
        MainActivity main = robot.signIn("fb-token-anna");
        // The expected rank and points come from the backend's own answer for the same user, so
        // the test follows whatever the seed holds instead of fixed numbers.
        JsonObject me = robot.backendGet("users/me", "auth-anna-7f3c91").getAsJsonObject();
        // The header is matched as one block: the name line followed by the rank line, in the
        // order AppRobot.texts prints them.
        robot.waitUntil(() -> AppRobot.texts(main.findViewById(R.id.ab_layout))
                .contains("text: Anna Nowak\n  text:  " + me.get("rank").getAsString()));
        assertTrue(AppRobot.texts(main.findViewById(R.id.tv_userscore))
                .contains(me.get("points").getAsInt() + " pkt"));

        // Each pair is a drawer label and the fragment class it must put in the container; the
        // list ends on the home entry so the screen is back on the dashboard afterwards.
        Object[][] items = {
                {"Mecze", MatchesFragment.class}, {"Czat", ChatFragment.class},
                {"Zakłady", BetsFragment.class}, {"Rankingi", RankingLeagueSelectionFragment.class},
                {"Profil", ProfileFragment.class}, {"Ustawienia", SettingsFragment.class},
                {"Strona główna", DashboardFragment.class}};
        for (Object[] item : items) {
            robot.openDrawerItem(main, (String) item[0]);
            // The loop variable is a new effectively final value on each pass, so each lambda
            // checks its own expected class.
            robot.waitUntil(() -> item[1].equals(shown(main).getClass()));
        }

        robot.openDrawerItem(main, "Zbiórki");
        // This entry starts another activity with a URL instead of swapping a fragment, so the
        // test reads the started intent.
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent campaign = shadowOf(main).getNextStartedActivity();
        assertEquals("https://fundraising.example/crowdfunding/", campaign.getData().toString());
        // Tickets are sold only to fans of one club, which Orły is not.
        assertNull(AppRobot.drawerRow(main, "Kup bilet"));
    }

    @Test
    public void backClosesDrawerPopsStackThenReturnsToDashboardThenLeaves() {
        MainActivity main = robot.signIn("fb-token-anna");
        robot.openDrawerItem(main, "Ustawienia");
        robot.waitUntil(() -> shown(main) instanceof SettingsFragment);
        main.findViewById(R.id.follow_us_btn).performClick();
        robot.waitUntil(() -> shown(main) instanceof FollowUsFragment);

        // With a back stack the toolbar's button is the back arrow.
        navigationButton(main).performClick();
        robot.waitUntil(() -> shown(main) instanceof SettingsFragment);

        // With the back stack now empty, the same button opens the drawer instead of going back.
        navigationButton(main).performClick();
        DrawerLayout drawer = drawerLayout(main.getWindow().getDecorView());
        // slid always returns true and only advances the slide, so each poll moves the animation
        // on until the drawer reports open.
        robot.waitUntil(() -> slid(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        // Back first closes an open drawer and leaves the shown screen as it is.
        main.onBackPressed();
        robot.waitUntil(() -> slid(drawer) && !drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown(main) instanceof SettingsFragment);

        // With no back stack, back from a screen other than the dashboard returns to the dashboard
        // instead of leaving.
        main.onBackPressed();
        robot.waitUntil(() -> shown(main) instanceof DashboardFragment);
        assertFalse(main.isFinishing());
        // Only back on the dashboard finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainScreenKeepsTheScreenShown() {
        MainActivity main = robot.signIn("fb-token-anna");
        robot.openDrawerItem(main, "Rankingi");
        robot.waitUntil(() -> shown(main) instanceof RankingLeagueSelectionFragment);

        // As on a rotation.
        MainActivity again = robot.recreate(main);
        // The new instance shows the same fragment class without any drawer click, so the
        // selection survives recreation.
        assertTrue(shown(again) instanceof RankingLeagueSelectionFragment);
    }

    /**
     * The fragment currently in the content container, or null if there is none.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns the first ImageButton child of the toolbar, taken as the navigation button (drawer
     * toggle or back arrow), and fails the test with an AssertionError if there is none.
     */
    private static View navigationButton(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Moves the drawer's slide on, as each drawing pass does on a device (none runs here). */
    private static boolean slid(DrawerLayout drawer) {
        // computeScroll steps the drawer's scroller once; returning true lets the call sit in a &&
        // chain inside a wait condition.
        drawer.computeScroll();
        return true;
    }

    /**
     * Depth-first search from the given view; returns the first DrawerLayout met in child order,
     * or null if the tree has none.
     */
    private static DrawerLayout drawerLayout(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout found = drawerLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
