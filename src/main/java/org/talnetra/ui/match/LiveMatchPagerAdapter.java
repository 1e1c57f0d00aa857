/*
 * Supplies the three pages of a match screen to a ViewPager: formations, timeline and comments.
 * Tab titles are read from string resources once in the constructor. The page count is the length
 * of that title array, so the titles and the tab constants must stay in step. Each page fragment
 * is created on request from the match the adapter holds.
 */
package org.talnetra.ui.match;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.match.formation.MatchFormationFragment;
import org.talnetra.ui.timeline.TimelineFragment;

/**
 * Адаптер для ViewPager с информацией о матче.
 */
public class LiveMatchPagerAdapter extends FragmentPagerAdapter {

    /**
     * These values are page positions and also indexes into titles, so their order must match the
     * order in loadTitles.
     */
    public static final int MATCH_TAB_FORMATIONS = 0;
    public static final int MATCH_TAB_STATS = 1;
    public static final int MATCH_TAB_COMMENTS = 2;

    private String[] titles;
    private final Match match;

    public LiveMatchPagerAdapter(FragmentManager fm, Context context, Match match) {
        super(fm);
        this.match = match;

        loadTitles(context);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case MATCH_TAB_FORMATIONS:
                fragment = MatchFormationFragment.newInstance(match);
                break;
            case MATCH_TAB_STATS:
                // The timeline page receives the match id and the home team's id, unwrapped to a
                // primitive long.
                fragment = TimelineFragment.newInstance(match.getId(),
                        match.getHomeTeam().getId().longValue());
                break;
            case MATCH_TAB_COMMENTS:
                fragment = MatchCommentsFragment.newInstance(match.getId());
                break;
            default:
                // Only positions 0 to 2 are handled. Any other position means getCount and these
                // cases have drifted apart.
                throw new RuntimeException("Unknown match tab type");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The three titles give three pages.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Загружает заголовки табов из ресурсов.
     */
    private void loadTitles(Context context) {
        titles = new String[]{
                context.getResources().getString(R.string.match_tab_formations),
                context.getResources().getString(R.string.match_tab_stats),
                context.getResources().getString(R.string.match_tab_comments)
        };
    }
}
