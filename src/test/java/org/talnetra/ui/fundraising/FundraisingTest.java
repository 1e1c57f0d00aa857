/*
 * Checks fundraising: the dashboard's support button and the drawer item must both fire the same
 * view intent for the campaign page, and the in-app campaign list must show each campaign's time
 * left and open a campaign's details. Expected texts are built from the backend's v3/campaigns
 * answer and the current time. An ended campaign must read as ended, and a running one must show
 * its end date in the default time zone.
 */
package org.talnetra.ui.fundraising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FundraisingTest {

    private static final String ANNA = "auth-anna-7f3c91";
    /**
     * Both entry points must open exactly this as the intent's data.
     */
    private static final String CAMPAIGN_PAGE = "https://fundraising.example/crowdfunding/";

    private AppRobot robot;
    private MainActivity main;

    @Before
    public void setUp() {
        robot = new AppRobot();
        main = robot.signIn("fb-token-anna");
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void supportOnTheDashboardAndTheDrawerItemOpenTheCampaignPage() {
        // The support button is enabled only once the dashboard has loaded, so the test waits
        // before tapping.
        robot.waitUntil(() -> main.findViewById(R.id.btn_fund_support).isEnabled());
        robot.tap(main, "Wesprzyj");
        assertOpensCampaignPage(shadowOf(main).getNextStartedActivity());

        robot.clickDrawerItem(main, "Zbiórki");
        // The drawer item must start the same view intent, read here as the shadow's next started
        // activity.
        assertOpensCampaignPage(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Nothing in the app opens the in-app list (the drawer item opens the campaign page), so it is
     * put on the signed-in main screen as the app would put any screen.
     */
    @Test
    public void listShowsTimeLeftPerCampaignAndARowOpensItsDetails() {
        // changeFragment puts the list in the main container, as the app does for any screen.
        main.changeFragment(FundraisingsFragment.newInstance());
        // Waits until rows exist and no layout is pending, so the texts read below come from
        // bound, laid-out rows.
        robot.waitUntil(() -> list() != null && list().getChildCount() > 0 && !list().isLayoutRequested());
        String shown = AppRobot.texts(list());
        JsonObject ongoing = null;
        for (JsonElement e : JsonParser.parseString(robot.get("v3/campaigns", ANNA)).getAsJsonObject()
                .getAsJsonArray("collection")) {
            JsonObject campaign = e.getAsJsonObject();
            Instant end = Instant.parse(campaign.get("ends_at").getAsString());
            // A campaign whose end is already past must read "Zbiórka zakończona"; one ending
            // later must read "Składka trwa do: " and its end date as dd.MM.yyyy in the default
            // zone.
            String timeLeft = end.isBefore(Instant.now()) ? "Zbiórka zakończona"
                    : "Składka trwa do: " + DateTimeFormatter.ofPattern("dd.MM.yyyy")
                            .format(end.atZone(ZoneId.systemDefault()));
            // The time-left text must be the text line right after the campaign title in the
            // listing.
            assertTrue(shown, shown.contains("text: " + campaign.get("title").getAsString() + "\n  text: " + timeLeft
                    + "\n"));
            // The first campaign not yet ended is kept so its details can be opened.
            if (ongoing == null && !end.isBefore(Instant.now())) {
                ongoing = campaign;
            }
        }

        robot.tap(main, ongoing.get("title").getAsString());
        robot.waitUntil(() -> main.findViewById(R.id.funding_details) != null);

        String details = AppRobot.texts(main.findViewById(R.id.fragment_container));
        // Whole days left, cut down by toDays: an end 2.7 days away expects 2.
        long days = Duration.between(Instant.now(), Instant.parse(ongoing.get("ends_at").getAsString())).toDays();
        assertDetail(R.id.funding_details_to_end, "Do końca:", days);
        assertDetail(R.id.funding_details_collected, "Mamy:", ongoing.get("amount").getAsLong());
        assertDetail(R.id.funding_details_funders, "Wspiera:", ongoing.get("payments_count").getAsLong());
        assertTrue(details, details.contains("text: " + ongoing.get("description").getAsString() + "\n"));
    }

    /**
     * Reads all texts under the view with the id and requires both the label and the number as
     * text lines of their own.
     */
    private void assertDetail(int id, String label, long value) {
        String shown = AppRobot.texts(main.findViewById(id));
        assertTrue(shown, shown.contains("text: " + label + "\n") && shown.contains("text: " + value + "\n"));
    }

    private RecyclerView list() {
        // The campaign list reuses the rv_bets_page id; this is null until that view exists, which
        // the wait above checks.
        View list = main.findViewById(R.id.rv_bets_page);
        return (RecyclerView) list;
    }

    private static void assertOpensCampaignPage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CAMPAIGN_PAGE, intent.getDataString());
    }
}
