package org.talnetra.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.ui.team.ChooseTeamFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Sign-in flow host. LoginFragment starts in login_container; the team and league choice screens
 * follow it there or over the whole content, and switch the progress overlay while they save.
 */
public class LoginActivity extends AppCompatActivity {

    /** Set by SplashScreen for a stored user without a team. */
    public static final String EXTRA_CHOOSE_TEAM = "choose_team";

    private View overlay;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets Calligraphy apply its fonts to every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(this).inject(this);
        setContentView(R.layout.login_activity);

        overlay = findViewById(R.id.overlay);

        // After recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            // A signed-in user without a team starts on the team choice that the sign-in leads to.
            boolean chooseTeam = getIntent().getBooleanExtra(EXTRA_CHOOSE_TEAM, false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_container, chooseTeam ? ChooseTeamFragment.newInstance() : LoginFragment.newInstance(),
                            chooseTeam ? ChooseTeamFragment.TAG : LoginFragment.TAG)
                    .commit();
        }
    }

    /**
     * Shows (VISIBLE) or hides (GONE) the progress overlay that blocks input while a request runs.
     */
    public void overlayVisibility(int visibility) {
        overlay.setVisibility(visibility);
    }
}
