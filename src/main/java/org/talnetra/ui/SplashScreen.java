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
 * Launcher screen. Sends a user with a stored session to the main screen and anyone else to the
 * sign-in screen, then leaves the back stack.
 */
public class SplashScreen extends AppCompatActivity {

    @Inject UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(this).inject(this);

        Class<?> next = userManager.isUserLoggedIn() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
