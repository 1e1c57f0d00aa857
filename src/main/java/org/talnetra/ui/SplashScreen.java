package org.talnetra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;

/**
 * Launcher screen. Sends a user with a stored session to the main screen, or to the team choice
 * while the user has no team, and anyone else to the sign-in screen, then leaves the back stack.
 */
public class SplashScreen extends AppCompatActivity {

    @Inject UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(this).inject(this);

        // A stored user without a team goes on to the team choice, as after the sign-in.
        boolean loggedIn = userManager.isUserLoggedIn();
        boolean chooseTeam = loggedIn && userManager.getCurrentUser().toBlocking().first().getTeamId() == null;
        Class<?> next = loggedIn && !chooseTeam ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next).putExtra(LoginActivity.EXTRA_CHOOSE_TEAM, chooseTeam));
        finish();
    }
}
