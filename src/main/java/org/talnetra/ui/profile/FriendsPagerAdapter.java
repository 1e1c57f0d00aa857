/*
 * Supplies the three fixed pages of the friends pager and their tab titles, all built once in the
 * constructor: the all-friends category page, a UsersFragment, and the invites category page.
 * getItem returns these same fragment instances on every call. getPageTitle indexes a titles array
 * that must stay in the same order as pages. FriendsFragment relies on index 2 being the invites
 * page.
 */
package org.talnetra.ui.profile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;

import org.talnetra.R;
import org.talnetra.presenter.profile.FriendsPageContract;

public class FriendsPagerAdapter extends FragmentPagerAdapter {

    private LinkedList<Fragment> pages;
    private String[] titles;

    public FriendsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        pages = new LinkedList<>();
        initPages(context);
    }

    private void initPages(Context context) {
        pages.add(FriendsPageFragment.newInstance(FriendsPageContract.FRIENDS_CATEGORY_ALL));
        pages.add(UsersFragment.newInstance());
        pages.add(FriendsPageFragment.newInstance(FriendsPageContract.FRIENDS_CATEGORY_INVITES));
        titles = new String[]{
            context.getResources().getString(R.string.friends_tab_all),
            context.getResources().getString(R.string.friends_tab_invite),
            context.getResources().getString(R.string.friends_tab_invitations)};
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
