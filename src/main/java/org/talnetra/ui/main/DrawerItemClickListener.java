/*
 * Forwards each drawer item click, with its view, position and item, to the static
 * MainActivity.onDrawerItemClick using the activity captured at creation.
 */
package org.talnetra.ui.main;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

final class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    private final MainActivity activity;

    private DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static Drawer.OnDrawerItemClickListener create(MainActivity activity) {
        return new DrawerItemClickListener(activity);
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // The result goes straight back to the drawer library, so MainActivity's return value
        // decides whether the click counts as handled.
        return MainActivity.onDrawerItemClick(this.activity, view, position, drawerItem);
    }
}
