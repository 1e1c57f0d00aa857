/*
 * Walks through the rules tutorial reached from settings: signs in, opens settings from the
 * drawer, taps the rules button and follows the activity it started. Each slide's title is checked
 * at the pager's current position before tapping next. The done button must then finish the
 * tutorial, start the main screen and leave the first-run flag false in shared preferences.
 */
package org.talnetra.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.injection.module.ContextModule;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.settings.SettingsFragment;
import org.talnetra.ui.tutorial.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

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
    public void rulesShowSevenSlidesAndDoneOpensMainScreen() {
        MainActivity main = robot.signIn("fb-token-anna");
        robot.openDrawerItem(main, "Ustawienia");
        robot.waitUntil(() -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        main.findViewById(R.id.rules_btn).performClick();
        // The tutorial is reached only as the activity the rules button started, which follow
        // hands back.
        Activity tutorial = robot.follow(main);
        assertEquals(TutorialActivity.class, tutorial.getClass());

        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        String[] titles = {"Witaj!", "Mecze", "Oceny zawodników", "Zakłady", "Czat", "Zbiórki", "Udostępniaj"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem gives the page fragment for position i, so the slide's view texts
            // can be read.
            String slide = AppRobot.texts(((android.support.v4.app.Fragment) pager.getAdapter()
                    .instantiateItem(pager, i)).getView());
            assertTrue(slide, slide.contains("text: " + titles[i] + "\n"));
            // Next is tapped on every slide but the last; after six taps the current item is 6,
            // where the done button must be visible.
            if (i < titles.length - 1) {
                tutorial.findViewById(R.id.next).performClick();
                robot.settle();
            }
        }
        View done = tutorial.findViewById(R.id.done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();

        assertTrue(tutorial.isFinishing());
        assertEquals(MainActivity.class, robot.follow(tutorial).getClass());
        // With true as the default, a missing key would fail, so the flag must have been written
        // as false.
        assertFalse(new ContextModule(tutorial).sharedPreferences(tutorial)
                .getBoolean(TutorialActivity.KEY_FIRST_RUN, true));
    }
}
