/*
 * Signs in as a club fan and opens the ticket item from the drawer. It then checks the ticket
 * screen's toolbar title and the address its WebView loaded, and that the toolbar arrow finishes
 * the activity.
 */
package org.talnetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.tickets.TicketActivity;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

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
    public void clubFanOpensTicketScreenFromDrawerAndLeavesItByArrow() {
        MainActivity main = robot.signIn("fb-token-gosia");
        robot.openDrawerItem(main, "Kup bilet");
        // peekNextStartedActivity is Robolectric's record of a started intent; waiting for it
        // keeps follow from running before the drawer item has started the screen.
        robot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        TicketActivity activity = (TicketActivity) robot.follow(main);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Kup bilet", toolbar.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView1);
        // The URL is the one Robolectric's WebView shadow recorded from the load call.
        assertEquals("https://tickets.example/", shadowOf(webView).getLastLoadedUrl());
        navigationButton(toolbar).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The arrow is taken to be the toolbar's first ImageButton child; if there is none, an
     * AssertionError says so.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
