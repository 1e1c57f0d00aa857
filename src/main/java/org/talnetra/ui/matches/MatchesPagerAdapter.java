/*
 * Supplies the matches pager with a live tab, an optional club tab and an other tab, each a page
 * fragment for its category. Tab titles and category types are kept as two parallel tables that
 * getCount, getItem and getPageTitle index by the same position.
 */
package org.talnetra.ui.matches;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.matches.MatchesPageContract;

public class MatchesPagerAdapter extends FragmentPagerAdapter {
    private boolean hasClub;
    private Match match;
    private String tabTitles[];
    /**
     * Holds the category of each tab in tab order; initTabs fills it and it must keep the same
     * length and order as tabTitles.
     */
    private LinkedList<Integer> tabTypes = new LinkedList<>();

    public MatchesPagerAdapter(FragmentManager fm, Context context, Match match, boolean hasClub) {
        super(fm);
        this.match = match;
        this.hasClub = hasClub;
        // Must run after hasClub is set, because initTabs reads it to decide whether the club tab
        // exists.
        initTabs(context);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (tabTypes.get(position)) {
            case MatchesPageContract.MATCHES_CATEGORY_LIVE:
                // Only the live page receives the match given to the adapter, and only when that
                // match is not null.
                fragment = (match == null) ? MatchesPageFragment.newInstance(MatchesPageContract.MATCHES_CATEGORY_LIVE) : MatchesPageFragment.newInstance(MatchesPageContract.MATCHES_CATEGORY_LIVE, match);
                break;
            case MatchesPageContract.MATCHES_CATEGORY_CLUB:
                fragment = MatchesPageFragment.newInstance(MatchesPageContract.MATCHES_CATEGORY_CLUB);
                break;
            case MatchesPageContract.MATCHES_CATEGORY_OTHER:
                fragment = MatchesPageFragment.newInstance(MatchesPageContract.MATCHES_CATEGORY_OTHER);
                break;
            default:
                throw new RuntimeException("Unknown match category");
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


    private void initTabs(Context context) {
        String liveTab = context.getResources().getString(R.string.matches_tab_live);
        String otherTab = context.getResources().getString(R.string.matches_tab_other);
        tabTypes.add(MatchesPageContract.MATCHES_CATEGORY_LIVE);
        // With a club the tabs are live, club, other, so the count is 3 and position 1 is the club
        // page; without one they are live, other, so the count is 2 and position 1 is the other
        // page.
        if (hasClub) {
            tabTitles = new String[] {
                    liveTab,
                    context.getResources().getString(R.string.matches_tab_club),
                    otherTab,
            };
            tabTypes.add(MatchesPageContract.MATCHES_CATEGORY_CLUB);
        } else {
            tabTitles = new String[] {
                    liveTab,
                    otherTab,
            };
        }
        tabTypes.add(MatchesPageContract.MATCHES_CATEGORY_OTHER);
    }
}
