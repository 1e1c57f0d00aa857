package org.talnetra.ui.main;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;

/**
 * Forwards the drawer navigation icon click to MainActivity. The handler's result is returned to
 * the drawer as is.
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
        return MainActivity.onNavigationClick(this.activity, view);
    }
}
