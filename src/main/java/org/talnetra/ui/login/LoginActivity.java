package org.talnetra.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.talnetra.App;
import org.talnetra.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Sign-in flow host. LoginFragment starts in login_container; the team and league choice screens
 * follow it there or over the whole content, and switch the progress overlay while they save.
 */
public class LoginActivity extends AppCompatActivity {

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
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_container, LoginFragment.newInstance(), LoginFragment.TAG)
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
