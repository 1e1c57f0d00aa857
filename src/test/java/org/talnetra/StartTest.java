package org.talnetra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;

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
    public void signInWithoutTeamGoesOnToTeamChoice() {
        System.setProperty("talnetra.facebook.token", "fb-token-darek");
        Activity splash = robot.launch(SplashScreen.class, null);
        LoginActivity login = (LoginActivity) robot.follow(splash);

        login.findViewById(R.id.btn_login_facebook).performClick();

        robot.waitUntil(() -> {
            Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.login_container);
            return shown instanceof ChooseTeamFragment && shown.isVisible();
        });
    }

    @Test
    public void storedUserStartsOnMainScreen() {
        robot.signIn("fb-token-anna");

        Activity next = robot.follow(robot.launch(SplashScreen.class, null));

        assertEquals(MainActivity.class, next.getClass());
    }
}
