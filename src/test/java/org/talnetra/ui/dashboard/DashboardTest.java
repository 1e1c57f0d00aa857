/*
 * Checks the main screen's dashboard against the backend: the promoted match, bet and first
 * campaign shown as texts, the bet and match buttons navigating, and recovery after the backend
 * was stopped. Each test signs in and then waits until the fundraising, bet and event buttons are
 * enabled, which marks all three dashboard parts as loaded. first picks the first item of a
 * collection answer, and find looks for an exact, visible text.
 */
package org.talnetra.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.bet.BetDetailsActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchFragment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String ANNA = "auth-anna-7f3c91";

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
    public void dashboardShowsNextMatchesBetsAndFundraisingsOfTheBackend() {
        MainActivity main = robot.signIn("fb-token-anna");
        View dashboard = main.findViewById(R.id.fragment_container);
        // The three buttons stay disabled until their data arrives, so waiting on all of them
        // keeps texts from being read off a half-filled dashboard.
        robot.waitUntil(() -> main.findViewById(R.id.btn_fund_support).isEnabled()
                && main.findViewById(R.id.btn_bet_take).isEnabled()
                && main.findViewById(R.id.btn_event_show).isEnabled());

        // The expected values come from the backend's own answers, so the checks follow its data
        // rather than fixed strings.
        JsonObject match = first(robot.get("v3/matches?promoted=true", ANNA));
        JsonObject bet = first(robot.get("v3/bets?promoted=true&active=true&page=1", ANNA));
        JsonObject campaign = first(robot.get("v3/campaigns", ANNA));
        String shown = AppRobot.texts(dashboard);
        assertTrue(shown, shown.contains("text: " + match.getAsJsonObject("home_team").get("name").getAsString()
                + "\n"));
        assertTrue(shown, shown.contains("text: " + match.getAsJsonObject("away_team").get("name").getAsString()
                + "\n"));
        assertTrue(shown, shown.contains("text: " + bet.get("content").getAsString() + "\n"));
        assertTrue(shown, shown.contains("text: " + campaign.get("title").getAsString() + "\n"));
        // The amount must appear as its whole number followed by " zł"; an amount of 1500 must
        // read "1500 zł".
        assertTrue(shown, shown.contains("text: " + campaign.get("amount").getAsLong() + " zł\n"));
        // With events loaded, the no-events placeholder must be GONE.
        assertEquals(View.GONE, main.findViewById(R.id.no_events_data).getVisibility());

        // The bets page's button opens the shown bet.
        robot.tap(main, "Weź udział");
        // The bet button starts an activity, so the intent is read from the shadow rather than
        // from a new screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The bet travels as a Parceler-wrapped extra under "bet"; unwrapping it checks its id
        // against the first promoted bet.
        Bet shownBet = Parcels.unwrap(next.getParcelableExtra("bet"));
        assertEquals(bet.get("id").getAsLong(), shownBet.getId());

        // The matches page's button opens the shown match, live here.
        robot.tap(main, "Pokaż mecz");
        // Showing the match replaces the container's fragment with MatchFragment instead of
        // starting an activity.
        robot.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof MatchFragment);
    }

    @Test
    public void reloadAfterTheBackendWasUnreachableShowsTheDataOnceItAnswers() {
        MainActivity main = robot.signIn("fb-token-anna");
        // Stopped after sign-in, so the loaded dashboard stays and only one built afterwards meets
        // the outage.
        robot.backend.stop();

        // Away and back home: the new dashboard cannot load and offers a reload.
        robot.clickDrawerItem(main, "Mecze");
        // Returning home builds a fresh dashboard whose loads fail with the backend down.
        robot.clickDrawerItem(main, "Strona główna");
        // Matched by the exact text, so only the retry button's own label counts.
        robot.waitUntil(() -> find(main.getWindow().getDecorView(), "Ponów") != null);
        assertTrue(AppRobot.describe(main).contains("text: Nie udało się pobrać danych\n"));
        // Without data the support button stays disabled.
        assertFalse(main.findViewById(R.id.btn_fund_support).isEnabled());

        // The backend must be up before the retry tap, since that tap starts the only new load.
        robot.startBackendAgain();
        find(main.getWindow().getDecorView(), "Ponów").performClick();

        robot.waitUntil(() -> main.findViewById(R.id.btn_fund_support).isEnabled()
                && main.findViewById(R.id.btn_bet_take).isEnabled()
                && main.findViewById(R.id.btn_event_show).isEnabled());
        String shown = AppRobot.texts(main.findViewById(R.id.fragment_container));
        assertTrue(shown, shown.contains("text: Nowa oprawa na derby\n"));
        assertEquals(View.GONE, main.findViewById(R.id.no_fundings_data).getVisibility());
    }

    /**
     * Takes the first element of the "collection" array; an empty array makes get(0) throw and
     * fails the test.
     */
    static JsonObject first(String body) {
        JsonArray items = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("collection");
        return items.get(0).getAsJsonObject();
    }

    /** The visible view showing exactly this text, or null. */
    static View find(View view, String text) {
        // Hidden subtrees are skipped whole; unlike Taps.find, the match below is on the whole
        // text, so "Ponów" is not found inside a longer text.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
