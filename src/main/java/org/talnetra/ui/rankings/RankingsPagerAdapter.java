/*
 * Supplies the tab pages for one league: a league table and top scorers for every league, plus a
 * matchweek page only when the id equals LeaguesPresenter.EKSTRAKLASA_ID. The constructor fills
 * titles and pageTypes in the same order. getPageTitle and getItem both index by position while
 * getCount reads titles, so the two must stay equal in length and aligned.
 */
package org.talnetra.ui.rankings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.LinkedList;

import org.talnetra.R;
import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.rankings.league.GoalsRankingFragment;
import org.talnetra.ui.rankings.league.LeagueRankingFragment;
import org.talnetra.ui.rankings.matchweek.MatchweekFragment;

public class RankingsPagerAdapter extends FragmentStatePagerAdapter {

    public final static int RANKING_LEAGUE = 0;
    public final static int RANKING_GOALS = 1;
    public final static int RANKING_MATCHWEEK = 2;
    /**
     * Holds the page kind for each position as one of the RANKING_* constants; getItem switches on
     * it.
     */
    private LinkedList<Integer> pageTypes = new LinkedList<>();
    private long leagueId;
    private String[] titles;


    public RankingsPagerAdapter(FragmentManager fm, Context context, long leagueId) {
        super(fm);
        this.leagueId = leagueId;
        // only this league also gets the matchweek page
        if (leagueId == LeaguesPresenter.EKSTRAKLASA_ID) {
            initAllPages(context);
        } else {
            initDefaultPages(context);
        }
    }

    @Override
    public Fragment getItem(int position) {
        FlexListBaseFragment fragment;
        // For example, position 1 holds RANKING_GOALS in both page sets, so it always yields a
        // GoalsRankingFragment.
        switch (pageTypes.get(position)) {
            case RANKING_LEAGUE:
                // Each page is a fresh fragment built only from leagueId; the state adapter saves
                // and recreates pages itself, so no page is kept here.
                fragment = LeagueRankingFragment.newInstance(leagueId);
                break;
            case RANKING_GOALS:
                fragment = GoalsRankingFragment.newInstance(leagueId);
                break;
            case RANKING_MATCHWEEK:
                fragment = MatchweekFragment.newInstance(leagueId);
                break;
            default:
                // Reached only if pageTypes holds a value other than the three constants.
                throw new RuntimeException("Unknown page type");
        }
        return fragment;

    }

    @Override
    public int getCount() {
        // The count is 2 for the default set and 3 when the matchweek page is included.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    private void initDefaultPages(Context context) {
        titles = new String[]{context.getResources().getString(R.string.rankings_league),
                context.getResources().getString(R.string.rankings_top_scorer)};

        pageTypes.add(RANKING_LEAGUE);
        pageTypes.add(RANKING_GOALS);
    }

    private void initAllPages(Context context) {
        titles = new String[]{context.getResources().getString(R.string.rankings_league),
                context.getResources().getString(R.string.rankings_top_scorer),
                context.getResources().getString(R.string.rankings_league_matchweek)};

        pageTypes.add(RANKING_LEAGUE);
        pageTypes.add(RANKING_GOALS);
        pageTypes.add(RANKING_MATCHWEEK);
    }
}
