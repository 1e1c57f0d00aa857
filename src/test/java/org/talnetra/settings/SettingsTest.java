package org.talnetra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.settings.FollowUsFragment;
import org.talnetra.ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Auth token for the backend reads; the tests treat it as belonging to the user that
     * openSettings signs in.
     */
    private static final String ANNA = "auth-anna-7f3c91";

    private AppRobot robot;

    @Before
    public void setUp() {
        // A new robot per test starts its own backend on a free port and points the app's system
        // properties at it.
        robot = new AppRobot();
    }

    @After
    public void tearDown() {
        // Destroys every activity the robot launched, stops the backend and clears the properties,
        // so no state carries into the next test.
        robot.stop();
    }

    @Test
    public void switchesAreStoredAndTeamChangeReachesBackendAndTopics() {
        MainActivity main = openSettings();
        // Signing in subscribed the club's topic and stored it.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("team_match_updates_1"));
        // Both switches start checked for the signed-in user.
        CheckBox club = main.findViewById(R.id.match_club_stats_checkbox);
        CheckBox bets = main.findViewById(R.id.bets_checkbox);
        assertTrue(club.isChecked());
        assertTrue(bets.isChecked());

        // Club and bets are switched off and promoted is toggled; leaving settings and coming back
        // rebuilds the fragment, so the unchecked boxes read afterwards come from what was stored,
        // not from the old views.
        tap(club);
        tap(bets);
        tap(main.findViewById(R.id.match_promoted_stats_checkbox));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("team_match_updates_1"));
        robot.openDrawerItem(main, "Strona główna");
        robot.openDrawerItem(main, "Ustawienia");
        // The new fragment's view must exist before findViewById can reach its checkboxes.
        robot.waitUntil(() -> shown(main) instanceof SettingsFragment && shown(main).getView() != null);
        assertFalse(((CheckBox) main.findViewById(R.id.match_club_stats_checkbox)).isChecked());
        assertFalse(((CheckBox) main.findViewById(R.id.bets_checkbox)).isChecked());

        tap(main.findViewById(R.id.change_club_btn));
        // One known row showing means the league list has loaded; only then is another league
        // tapped.
        robot.waitUntil(() -> row(main, R.id.rv_league_page, "Eliminacje") != null);
        tap(row(main, R.id.rv_league_page, "Ekstraklasa"));
        robot.waitUntil(() -> row(main, R.id.rv_teams, "Lwy Kraków") != null);
        tap(row(main, R.id.rv_teams, "Lwy Kraków"));
        try {
            // Once the team is stored, the app recreates the main screen for it.
            robot.waitUntil(main::isDestroyed);
        } catch (NullPointerException robolectricRecreate) {
            // Robolectric's recreate ends by focusing the new window, which it finds without a view
            // root; the app's part (new activity created and resumed) has run by then.
        }
        // The backend's user now has team 2, the same team whose topic is awaited next.
        assertEquals(2, robot.backendGet("users/me", ANNA).getAsJsonObject().get("team_id").getAsLong());
        robot.waitUntil(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains("team_match_updates_2"));
        // The recreated main screen registers again and keeps promoted matches off.
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("match_updates_promoted"));
        // Holds even when the wait above ended through the caught exception.
        assertTrue(main.isDestroyed());
    }

    @Test
    public void logOutReturnsToSignInWithoutStoredUser() {
        MainActivity main = openSettings();
        // Logging out finishes the main screen and starts sign-in.
        tap(main.findViewById(R.id.logout_btn));

        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, robot.follow(main).getClass());
        // The next start finds no stored user.
        assertEquals(LoginActivity.class, robot.follow(robot.launch(SplashScreen.class, null)).getClass());
    }

    @Test
    public void deletedAccountIsGoneFromBackendAndAppReturnsToSignIn() {
        MainActivity main = openSettings();
        DialogFragment dialog = openDeleteDialog(main);
        tap(dialog.getDialog().findViewById(R.id.delete_btn));

        robot.waitUntil(main::isFinishing);
        // backendGet gives null for any HTTP status of 400 or more, so null means users/me no
        // longer answers for this token.
        assertNull(robot.backendGet("users/me", ANNA));
        assertEquals(LoginActivity.class, robot.follow(main).getClass());
    }

    @Test
    public void failedDeletionKeepsUserOnSettings() {
        MainActivity main = openSettings();
        DialogFragment dialog = openDeleteDialog(main);
        // With the backend stopped, the delete request fails.
        robot.backend.stop();
        tap(dialog.getDialog().findViewById(R.id.delete_btn));

        robot.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Usunięcie konta nie powiodło się", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A failed deletion starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deletionAnsweredAfterLeavingSettingsIsDropped() {
        MainActivity main = openSettings();
        DialogFragment dialog = openDeleteDialog(main);
        // RxAndroid hands a crash in a main-thread callback to the thread's handler.
        List<Throwable> crashes = new ArrayList<>();
        // The handler is swapped in before the tap and restored only after the final settle, so
        // crashes from late callbacks are still collected.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        // The test leaves settings between hold and release and waits until the fragment has no
        // activity, so the deletion answer is handled after the fragment is detached.
        robot.backend.hold();
        tap(dialog.getDialog().findViewById(R.id.delete_btn));
        robot.openDrawerItem(main, "Strona główna");
        // Read through the dialog because shown(main) already returns the new fragment.
        Fragment settings = dialog.getParentFragment();
        robot.waitUntil(() -> settings.getActivity() == null);
        robot.backend.release();

        // The account is still deleted on the backend even though its screen is gone.
        robot.waitUntil(() -> robot.backendGet("users/me", ANNA) == null);
        robot.waitUntil(() -> {
            // the answer's way back to the app, which drops it without a crash
            Thread.sleep(200);
            return true;
        });
        robot.settle();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // An empty list means no callback crashed on the main thread.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void followUsAndRateTheAppOpenTheirPages() {
        MainActivity main = openSettings();
        tap(main.findViewById(R.id.rate_app_btn));
        // Rating opens a view intent for the app's store page.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=org.talnetra", market.getData().toString());

        tap(main.findViewById(R.id.follow_us_btn));
        robot.waitUntil(() -> shown(main) instanceof FollowUsFragment);
        // The follow-us screen's button opens the page in another app.
        tap(main.findViewById(R.id.btn_follow_facebook));
        assertEquals("https://www.facebook.com/exampleapp/",
                shadowOf(main).getNextStartedActivity().getData().toString());
    }

    /** A tap, and the frame after it (Butterknife takes one click per frame). */
    private void tap(View view) {
        view.performClick();
        // settle idles the main looper for 20 ms, enough for one frame.
        robot.settle();
    }

    /**
     * signIn returns once the dashboard shows text; then the drawer opens settings.
     */
    private MainActivity openSettings() {
        MainActivity main = robot.signIn("fb-token-anna");
        robot.openDrawerItem(main, "Ustawienia");
        robot.waitUntil(() -> shown(main) instanceof SettingsFragment);
        return main;
    }

    /**
     * The confirmation dialog is a child of the settings fragment, added under
     * SettingsFragment.TAG, so it is looked up in that fragment's child manager.
     */
    private DialogFragment openDeleteDialog(MainActivity main) {
        tap(main.findViewById(R.id.delete_account_btn));
        Fragment settings = shown(main);
        robot.waitUntil(() -> settings.getChildFragmentManager().findFragmentByTag(SettingsFragment.TAG) != null);
        return (DialogFragment) settings.getChildFragmentManager().findFragmentByTag(SettingsFragment.TAG);
    }

    /**
     * Whatever fragment fills the main container at this moment.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Gives the first laid-out row whose texts include the given text, or null while the list is
     * missing or no row matches; rows not laid out are not searched.
     */
    private static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppRobot.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
