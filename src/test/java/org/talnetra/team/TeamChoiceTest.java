/*
 * Drives the team-choice step of a first sign-in through the real screens, then checks both the
 * pager's pages and what the backend stored. setUp launches the splash screen and follows it to
 * the login activity. It taps the Facebook login with the token set as a system property and waits
 * until a proceed button exists. Only then is the ChooseTeamFragment looked up by its tag, so each
 * test starts with the team pager shown. The page helper finds a pager page by the
 * adapter_position argument its fragment carries.
 */
package org.talnetra.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.team.ChooseTeamFragment;

@RunWith(RobolectricTestRunner.class)
public class TeamChoiceTest {

    /**
     * Auth token the backend holds for the user signed in by setUp; the tests use it only to read
     * that user's stored data.
     */
    private static final String DAREK = "auth-darek-d4e6f8";

    private AppRobot robot;
    private LoginActivity login;
    private ChooseTeamFragment choose;

    @Before
    public void setUp() {
        robot = new AppRobot();
        // Set before the login click, so the Facebook token is already in place when the login
        // flow picks it up.
        System.setProperty("talnetra.facebook.token", "fb-token-darek");
        login = (LoginActivity) robot.follow(robot.launch(SplashScreen.class, null));
        login.findViewById(R.id.btn_login_facebook).performClick();
        // The proceed button only exists once the team pages are inflated, so this wait is what
        // makes the tag lookup below find the fragment.
        robot.waitUntil(() -> login.findViewById(R.id.btn_proceed_with) != null);
        choose = (ChooseTeamFragment) login.getSupportFragmentManager().findFragmentByTag(ChooseTeamFragment.TAG);
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void pagesShowFansAndOtherTeamComesLastWithoutInfoAndLeadsToLeagueChoice() {
        ViewPager pager = choose.getView().findViewById(R.id.hicvp_teams);
        // last is a position: 7 pages give last = 6, which is why the count check compares 7 with
        // last + 1.
        int last = pager.getAdapter().getCount() - 1;
        assertEquals(7, last + 1);
        // Orły's fans: Anna and Celina.
        assertTrue(AppRobot.texts(page(0)).contains("text: 1/7\n  text: 2\n"));
        // page(last) can stay null until the pager has built that page's fragment, so the test
        // waits before reading it.
        pager.setCurrentItem(last);
        robot.waitUntil(() -> page(last) != null);
        View other = page(last);
        assertTrue(AppRobot.texts(other).contains("text: 7/7\n"));
        assertFalse(AppRobot.texts(other).contains("kibiców"));
        // The other-teams page must hide its info button as INVISIBLE exactly; GONE would fail
        // this check.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.btn_team_info).getVisibility());

        // Picking it stores the app's own -1 and goes on to the league choice.
        other.findViewById(R.id.btn_proceed_with).performClick();
        // The league screen replaces the content view's fragment, so the wait is on the fragment
        // class rather than on a text.
        robot.waitUntil(() -> login.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof LeagueChooseFragment);
        // team_id is read back from the backend, so the check covers what was sent, not what the
        // screen shows.
        assertEquals(-1, robot.backendGet("users/me", DAREK).getAsJsonObject().get("team_id").getAsLong());
    }

    @Test
    public void savingWithoutLeagueIsRefusedAndStoresNothing() {
        // Page 0 holds the first team; proceeding from it stores team_id 1, as the last checks
        // read back.
        page(0).findViewById(R.id.btn_proceed_with).performClick();
        // A league name in the content means the league list has loaded, not just that the
        // fragment was added.
        robot.waitUntil(() -> AppRobot.texts(login.findViewById(android.R.id.content)).contains("Eliminacje"));
        Fragment leagues = login.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(leagues instanceof LeagueChooseFragment);

        // Saving with no league chosen must show the toast and leave the activity open.
        login.findViewById(R.id.save_btn).performClick();
        // Lets pending work run, so the toast and any backend call have happened before the
        // checks.
        robot.settle();

        assertEquals("Wybierz obserwowane ligi", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The team was stored when proceeding from the first page; only the league choice is left
        // untouched by the refused save.
        assertEquals(1, robot.backendGet("users/me", DAREK).getAsJsonObject().get("team_id").getAsLong());
        // Every tournament must still report selected as the string "false"; an empty collection
        // would pass this loop with no checks.
        for (JsonElement league : robot.backendGet("tournaments", DAREK).getAsJsonObject().getAsJsonArray("collection")) {
            assertEquals("false", league.getAsJsonObject().get("selected").getAsString());
        }
    }

    /**
     * Matches on the adapter_position argument because the child fragment manager lists only pages
     * built so far, so a list index need not equal a position; returns null for an unbuilt page.
     */
    private View page(int position) {
        for (Fragment page : choose.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("adapter_position") == position) {
                return page.getView();
            }
        }
        return null;
    }
}
