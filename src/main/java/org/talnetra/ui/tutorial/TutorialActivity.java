/*
 * Shows a seven-slide intro built on AppIntro. When the user skips or finishes it, the activity
 * records that the first run is over and opens the main screen. onCreate injects the shared
 * preferences, adds the slides in order, and sets the animation, button labels and indicator
 * colors. Skip and Done both end in finishTutorial, which writes the flag, starts the main
 * activity and closes this one. Fonts come through a wrapped base context.
 */
package org.talnetra.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.ui.main.MainActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TutorialActivity extends AppIntro {
    /**
     * Preference key for the boolean that finishTutorial sets to false; it is public so other code
     * can check the same flag.
     */
    public static final String KEY_FIRST_RUN = "first_run";

    @Inject SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before finishTutorial can be reached, because that method writes
        // through sharedPreferences.
        App.getDependencies(this).inject(this);

        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide1));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide2));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide3));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide4));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide5));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide6));
        addSlide(TutorialSlideFragment.newInstance(R.layout.tutorial_slide7));
        setDepthAnimation();
        // A limit of 10 exceeds the seven slides, so once created every slide fragment stays in
        // memory instead of being rebuilt when the user pages back.
        setOffScreenPageLimit(10);
        setSkipText(getString(R.string.tutorial_skip));
        setDoneText(getString(R.string.tutorial_done));
        setIndicatorColor(getResources().getColor(R.color.mainCyan), getResources().getColor(R.color.md_grey_700));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finishTutorial();

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        finishTutorial();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    private void finishTutorial() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag reads as false right after this line.
        sharedPreferences.edit().putBoolean(KEY_FIRST_RUN, false).apply();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the tutorial from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }
}
