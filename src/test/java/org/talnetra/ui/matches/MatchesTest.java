/*
 * Checks the matches screen: subscribing to a live match, loading other matches page by page, and
 * reloading after a backend outage. Each test creates its own AppRobot, the paging test only after
 * writing a seed file, and tearDown stops the robot if one was created and clears the seed
 * property. Helpers find a MatchesPageFragment by category inside the MatchesFragment shown in the
 * main container and count only the match items its FlexibleAdapter holds. They also return the
 * first row's bell, or a shown refresh button, only once the list allows it.
 */
package org.talnetra.ui.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    private static final String ANNA = "auth-anna-7f3c91";

    private AppRobot robot;

    @After
    public void tearDown() {
        // robot stays null when a test fails before creating it.
        if (robot != null) {
            robot.stop();
        }
        // Clears the seed path the paging test set, so later tests start the backend without it.
        System.clearProperty("talnetra.backend.seed");
    }

    @Test
    public void subscribingToALiveMatchStoresItsTopicAndTurnsTheBellOn() {
        robot = new AppRobot();
        MainActivity main = robot.signIn("fb-token-anna");
        robot.clickDrawerItem(main, "Mecze");
        JsonArray live = collection(robot.get("v3/matches/live", ANNA));
        long matchId = live.get(0).getAsJsonObject().get("id").getAsLong();
        // Category 0 is the live page; its fragment exists only after the matches screen is shown.
        robot.waitUntil(() -> page(main, 0) != null);
        MatchesPageFragment page = page(main, 0);
        robot.waitUntil(() -> matchItems(page).size() > 0);
        // Only MatchFlexItem entries are counted, and their number must equal the live count, so
        // each live match is shown exactly once.
        assertEquals("each live match once", live.size(), matchItems(page).size());

        robot.waitUntil(() -> bell(page) != null);
        ImageView bell = bell(page);
        // The bell's icon is told apart by the resource it was created from; it must be off before
        // subscribing.
        assertEquals(R.drawable.img_subscription_off, shadowOf(bell.getDrawable()).getCreatedFromResId());
        bell.performClick();
        // The click rebinds the row, so the test waits for a laid-out bell and looks it up anew
        // below instead of reusing the old view.
        robot.waitUntil(() -> bell(page) != null);

        // Subscribing registers the topic "match_updates_" plus the match id and adds the id, as a
        // string, to the stored set.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("match_updates_" + matchId));
        assertTrue(prefs(main).getStringSet("subscribed_matches_ids", null).contains(String.valueOf(matchId)));
        bell = bell(page);
        assertEquals(R.drawable.img_subscription_on, shadowOf(bell.getDrawable()).getCreatedFromResId());

        // A second click must undo both the topic and the stored id and show the off icon again.
        bell.performClick();
        robot.waitUntil(() -> bell(page) != null);

        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("match_updates_" + matchId));
        assertFalse(prefs(main).getStringSet("subscribed_matches_ids", null).contains(String.valueOf(matchId)));
        bell = bell(page);
        assertEquals(R.drawable.img_subscription_off, shadowOf(bell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void otherMatchesLoadPageByPageAsTheListNearsItsEnd() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // Copies the backend seed with per_page lowered from 20 to 3, so paging runs over several
        // small pages; the replace only hits that exact text.
        String text = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
        Files.write(seed, text.replace("\"per_page\": 20", "\"per_page\": 3").getBytes(StandardCharsets.UTF_8));
        // Set before new AppRobot, so the backend starts with this seed.
        System.setProperty("talnetra.backend.seed", seed.toString());
        robot = new AppRobot();
        MainActivity main = robot.signIn("fb-token-anna");
        robot.clickDrawerItem(main, "Mecze");
        int total = JsonParser.parseString(robot.get("v3/matches?visible=true&page=1", ANNA)).getAsJsonObject()
                .getAsJsonObject("pagination").get("total").getAsInt();
        // More than 6 means at least three pages of 3, so at least two loads beyond the first must
        // happen.
        assertTrue("more than two pages", total > 6);

        robot.waitUntil(() -> page(main, 0) != null);
        robot.tap(main, "Pozostałe");
        // The Pozostałe tab leads to the page of category 2.
        robot.waitUntil(() -> page(main, 2) != null);
        MatchesPageFragment page = page(main, 2);
        robot.waitUntil(() -> matchItems(page).size() >= 3);
        // At most five scroll rounds, each needing more match items. Example: a total of 8 goes 3,
        // 6, 8 in two rounds, and with per_page 3 five rounds reach at most 18.
        for (int i = 0; i < 5 && matchItems(page).size() < total; i++) {
            // The user scrolls down to the end of the list.
            int shown = matchItems(page).size();
            // Uses the adapter's full item count, which may include non-match items, so the scroll
            // reaches the list's very end.
            page.matchesRecyclerView.scrollToPosition(page.matchesRecyclerView.getAdapter().getItemCount() - 1);
            // shown is taken before the scroll, so the wait needs strictly more match items than
            // before.
            robot.waitUntil(() -> matchItems(page).size() > shown);
        }

        List<Object> items = matchItems(page);
        // After paging, every match must be there; the pairwise equals check catches a page loaded
        // twice.
        assertEquals(total, items.size());
        for (int i = 0; i < items.size(); i++) {
            for (int j = i + 1; j < items.size(); j++) {
                assertFalse("match shown twice", items.get(i).equals(items.get(j)));
            }
        }
    }

    @Test
    public void refreshOnTheErrorViewLoadsTheMatchesOnceTheBackendAnswers() {
        robot = new AppRobot();
        MainActivity main = robot.signIn("fb-token-anna");
        // Stopped after sign-in, so only the matches screen opened next meets the outage.
        robot.backend.stop();
        robot.clickDrawerItem(main, "Mecze");
        // Category 1 is the club page; with the backend down it must show a refresh button.
        robot.waitUntil(() -> page(main, 1) != null && refreshButton(page(main, 1)) != null);
        MatchesPageFragment club = page(main, 1);
        // With its load failed, the page holds no match items.
        assertEquals(0, matchItems(club).size());

        robot.startBackendAgain();
        refreshButton(club).performClick();

        // The club page's first-page size is read from the backend once it is back, and the page
        // must then show exactly that many matches.
        int total = collection(robot.get("v3/matches/my_team?page=1", ANNA)).size();
        robot.waitUntil(() -> matchItems(club).size() == total);
    }

    /**
     * Returns the refresh button only when it is inside the list and shown, so a hidden state row
     * does not count.
     */
    private static View refreshButton(MatchesPageFragment page) {
        View button = page.matchesRecyclerView.findViewById(R.id.btn_state_item_refresh);
        return button != null && button.isShown() ? button : null;
    }

    /**
     * Null while another fragment fills the container or while that category's page has not been
     * created.
     */
    public static MatchesPageFragment page(MainActivity main, int category) {
        Fragment matches = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(matches instanceof MatchesFragment)) {
            return null;
        }
        for (Fragment f : matches.getChildFragmentManager().getFragments()) {
            if (f instanceof MatchesPageFragment && ((MatchesPageFragment) f).matchCategory == category) {
                return (MatchesPageFragment) f;
            }
        }
        return null;
    }

    /** The bell of the first row, once the list is laid out. */
    private static ImageView bell(MatchesPageFragment page) {
        RecyclerView list = page.matchesRecyclerView;
        View row = list.getLayoutManager().findViewByPosition(0);
        // Null while a layout is pending, since the row may still be rebound; otherwise the first
        // row's bell.
        return row == null || list.isLayoutRequested() ? null : (ImageView) row.findViewById(R.id.iv_subscription);
    }

    private static List<Object> matchItems(MatchesPageFragment page) {
        List<Object> items = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = page.matchesRecyclerView.getAdapter();
        // A null adapter gives an empty list; the cast takes every adapter here to be a
        // FlexibleAdapter.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Object item = ((FlexibleAdapter<?>) adapter).getItem(i);
            if (item instanceof MatchFlexItem) {
                items.add(item);
            }
        }
        return items;
    }

    private static JsonArray collection(String body) {
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("collection");
    }

    /**
     * Opens the preference file by its name, where the subscribed match ids are kept as a string
     * set.
     */
    private static android.content.SharedPreferences prefs(MainActivity main) {
        return main.getApplicationContext().getSharedPreferences("pl.spacedigital.misericors.app_preferences",
                Context.MODE_PRIVATE);
    }
}
