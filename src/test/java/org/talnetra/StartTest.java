/*
 * Checks the app's start flows against AppRobot's test backend, with a fresh robot created before
 * each test and stopped after it. One test signs in with a Facebook token and leaves at the team
 * choice. It then restarts and picks a team and a league, passes the tutorial to the main screen,
 * and confirms the saved choices over REST. The other test checks that a stored user goes straight
 * to the main screen.
 */
package org.talnetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.team.ChooseTeamFragment;
import org.talnetra.ui.tutorial.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void userWithoutTeamStartingAgainChoosesTeamAndLeaguesAndReachesMainScreen() {
        // System.setProperty stays set for the rest of the JVM, so later tests in the same run
        // still see this token unless it is cleared.
        System.setProperty("talnetra.facebook.token", "fb-token-darek");
        // follow takes the activity the splash screen started next; the cast expects the login
        // screen for a user with no stored sign-in.
        LoginActivity signIn = (LoginActivity) robot.follow(robot.launch(SplashScreen.class, null));
        signIn.findViewById(R.id.btn_login_facebook).performClick();
        // The proceed button's presence is taken as the sign that the team choice is on screen.
        robot.waitUntil(() -> signIn.findViewById(R.id.btn_proceed_with) != null);

        // Left on the team choice, the app started again shows the team choice again.
        signIn.finish();
        LoginActivity login = (LoginActivity) robot.follow(robot.launch(SplashScreen.class, null));
        robot.waitUntil(() -> login.findViewById(R.id.btn_proceed_with) != null);

        // The registration teams (six) and "other team" after them; the second page is Lwy (id 2).
        ChooseTeamFragment choose = (ChooseTeamFragment) login.getSupportFragmentManager()
                .findFragmentByTag(ChooseTeamFragment.TAG);
        // Item 1 is the second page; settle runs before its views are read, once the pager has
        // moved there.
        ViewPager pager = choose.getView().findViewById(R.id.hicvp_teams);
        pager.setCurrentItem(1);
        robot.settle();
        // The counter 2/7 is position 1 counted from one, out of seven pages.
        assertTrue(AppRobot.texts(page(choose, 1)).contains("text: 2/7\n"));
        page(choose, 1).findViewById(R.id.btn_proceed_with).performClick();

        // The list is looked up inside the lambda on every check, because it is null until the
        // league step replaces the team choice.
        robot.waitUntil(() -> {
            RecyclerView leagues = login.findViewById(R.id.rv_league_page);
            return leagues != null && AppRobot.texts(leagues).contains("Ekstraklasa");
        });
        RecyclerView leagues = login.findViewById(R.id.rv_league_page);
        // The first row is expected to be Ekstraklasa; the backend check at the end confirms that
        // it alone was selected.
        leagues.getChildAt(0).performClick();
        login.findViewById(R.id.save_btn).performClick();
        // Saving finishes the login activity, and its finishing is the signal to follow whatever
        // it started.
        robot.waitUntil(login::isFinishing);

        // The first run goes through the tutorial to the main screen.
        Activity tutorial = robot.follow(login);
        assertEquals(TutorialActivity.class, tutorial.getClass());
        tutorial.findViewById(R.id.skip).performClick();
        Activity main = robot.follow(tutorial);
        assertEquals(MainActivity.class, main.getClass());
        // The user's full name in the app bar is awaited as the sign that the main screen has
        // loaded the profile.
        robot.waitUntil(() -> AppRobot.texts(main.findViewById(R.id.ab_layout)).contains("Darek Zieliński"));

        // The backend is queried directly with the user's auth token, so the test checks what was
        // stored and not just what the screens show. Team id 2 matches the second page, and of the
        // followed tournaments the first is selected and the second is not.
        JsonObject me = robot.backendGet("users/me", "auth-darek-d4e6f8").getAsJsonObject();
        assertEquals(2, me.get("team_id").getAsLong());
        JsonArray followed = robot.backendGet("tournaments", "auth-darek-d4e6f8")
                .getAsJsonObject().getAsJsonArray("collection");
        assertTrue(followed.get(0).getAsJsonObject().get("name").getAsString().contains("Ekstraklasa"));
        // The selected flag is compared as a string, and getAsString renders a JSON boolean as
        // "true" or "false".
        assertEquals("true", followed.get(0).getAsJsonObject().get("selected").getAsString());
        assertEquals("false", followed.get(1).getAsJsonObject().get("selected").getAsString());
    }

    /**
     * Page fragments are matched by their adapter_position argument, not by their index in the
     * child fragment list; an AssertionError is thrown when none has the position.
     */
    private static View page(ChooseTeamFragment choose, int position) {
        for (Fragment page : choose.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("adapter_position") == position) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void storedUserStartsOnMainScreen() {
        robot.signIn("fb-token-anna");

        // Signing in has stored the user, so launching the splash screen again must lead straight
        // to MainActivity with no login step.
        Activity next = robot.follow(robot.launch(SplashScreen.class, null));

        assertEquals(MainActivity.class, next.getClass());
    }
}
