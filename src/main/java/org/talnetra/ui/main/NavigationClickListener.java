package org.talnetra.ui.main;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;

/**
 * Forwards the drawer navigation icon click to MainActivity. Returning true consumes the
 * event.
 */
final class NavigationClickListener implements Drawer.OnDrawerNavigationListener {
    private final MainActivity activity;

    private NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static Drawer.OnDrawerNavigationListener create(MainActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public boolean onNavigationClickListener(View view) {
        // Same step as MainActivity's inline navigation listener: the back arrow acts as Back.
        this.activity.onBackPressed();
        return true;
    }
}
