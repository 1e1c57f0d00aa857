/*
 * The sign-in screen, if reached, is tapped and then left either when it finishes or when its
 * container stops showing the sign-in fragment. A following step that starts nothing keeps the
 * sign-in screen as the screen to print. The screen is printed once after the first hop and again
 * at the end. The finally block stops the robot even when a wait fails.
 */
package org.talnetra.start;

import android.app.Activity;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;

/**
 * The start command (README): Robolectric does the host's part. Starts the backend stand-in,
 * launches the launcher activity, follows the activities the app starts, signs in with the token
 * of the talnetra.facebook.token setting and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // When the property is not set, the default token is used.
        String token = System.getProperty("talnetra.facebook.token", "fb-token-anna");
        AppRobot robot = new AppRobot();
        try {
            // Written back so the default also applies when no token was given, as AppRobot.signIn
            // sets it before tapping sign-in.
            System.setProperty("talnetra.facebook.token", token);
            System.out.println("backend stand-in: " + robot.backend.baseUrl());
            Activity screen = robot.follow(robot.launch(SplashScreen.class, null));
            print(screen);
            if (screen instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) screen;
                login.findViewById(R.id.btn_login_facebook).performClick();
                // Either sign-in finished, or the container now shows another fragment than the
                // one tagged LoginFragment.
                robot.waitUntil(() -> login.isFinishing() || inLoginContainer(login) != login.getSupportFragmentManager()
                        .findFragmentByTag("LoginFragment"));
                Activity next = robot.follow(login);
                screen = next == null ? login : next;
            }
            if (screen instanceof MainActivity) {
                MainActivity main = (MainActivity) screen;
                // The main screen counts as reached once its container shows any text.
                robot.waitUntil(() -> AppRobot.texts(main.findViewById(R.id.fragment_container)).length() > 0);
            }
            print(screen);
        } finally {
            robot.stop();
        }
    }

    private static Fragment inLoginContainer(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    private static void print(Activity screen) {
        System.out.println("---- screen ----");
        System.out.print(AppRobot.describe(screen));
    }
}
