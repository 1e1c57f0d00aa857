/*
 * Forwards each fragment back-stack change to the static MainActivity.onBackStackChanged, passing
 * along the activity captured when the listener was made.
 */
package org.talnetra.ui.main;

import android.support.v4.app.FragmentManager;

final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    private final MainActivity activity;

    private BackStackChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the interface type, so callers never depend on this class directly.
     */
    public static FragmentManager.OnBackStackChangedListener create(MainActivity activity) {
        return new BackStackChangedListener(activity);
    }

    @Override
    public void onBackStackChanged() {
        MainActivity.onBackStackChanged(this.activity);
    }
}
