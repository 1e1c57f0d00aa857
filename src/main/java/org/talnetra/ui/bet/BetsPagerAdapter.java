/*
 * Supplies the bets screen's tabs to a pager: each page is a BetsPageFragment for one bet
 * category, with a club tab inserted third only when the user has a club. The constructor fills
 * titles and tabCategories together in initTabs. getCount and getPageTitle read titles, and
 * getItem reads tabCategories at the same index. The optional bet reaches only the voted tab's
 * fragment.
 */
package org.talnetra.ui.bet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.presenter.bet.BetPageContract;

public class BetsPagerAdapter extends FragmentPagerAdapter{

    /**
     * tabCategories.get(i) is the bet type for tab i. It must match titles in length and order.
     */
    private LinkedList<Integer> tabCategories;
    private String[] titles;
    private boolean hasClub;
    /**
     * Handed only to the voted tab's fragment; when null, that fragment is created without it.
     */
    private Bet bet;

    public BetsPagerAdapter(FragmentManager fm, Context context, @Nullable Bet bet, boolean hasClub){
        super(fm);
        tabCategories = new LinkedList<>();
        this.bet = bet;
        this.hasClub = hasClub;
        // Called last so hasClub is already set when choosing between the six-tab and seven-tab
        // layouts.
        initTabs(context);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // Without a club, tabCategories is [0, 1, 3, 4, 5, 6]. Tab 2 then yields type 3, and every
        // later tab shifts by one.
        switch (tabCategories.get(position)){
            case BetPageContract.BETS_CATEGORY_MATCHES:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_MATCHES);
                break;
            case BetPageContract.BETS_CATEGORY_OPINIONS:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_OPINIONS);
                break;
            case BetPageContract.BETS_CATEGORY_MY_CLUB:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_MY_CLUB);
                break;
            case BetPageContract.BETS_CATEGORY_NATIONAL_TEAM:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_NATIONAL_TEAM);
                break;
            case BetPageContract.BETS_CATEGORY_INVITED:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_INVITED);
                break;
            case BetPageContract.BETS_CATEGORY_VOTED:
                // A null bet selects the one-argument factory, so the voted page receives no bet.
                if(bet == null) fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_VOTED);
                else  fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_VOTED, bet);
                break;
            case BetPageContract.BETS_CATEGORY_ALL:
                fragment = BetsPageFragment.newInstance(BetPageContract.BETS_CATEGORY_ALL);
                break;
            // Unreachable while tabCategories holds only what initTabs adds; an out-of-range
            // position fails earlier in tabCategories.get.
            default:
                throw new RuntimeException("Unknown bet type");
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // titles and tabCategories always have equal length: 6 entries without a club, 7 with one.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so a position at or beyond getCount throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    /**
     * The add order builds tabCategories in step with titles, so index i in both describes the same
     * tab.
     */
    private void initTabs(Context context){
        // The six shared titles are read first; the club title is read only inside the hasClub
        // branch.
        String matches = context.getResources().getString(R.string.bets_tab_metches);
        String opinions = context.getResources().getString(R.string.bets_tab_opinions);
        String repr = context.getResources().getString(R.string.bets_tab_repr);
        String invites = context.getResources().getString(R.string.bets_tab_invites);
        String my = context.getResources().getString(R.string.bets_tab_my);
        String all = context.getResources().getString(R.string.bets_tab_all);

        // With a club the order is matches, opinions, club, national team, invited, voted, all;
        // without one, club is skipped and the last four tabs sit one index lower.
        tabCategories.add(BetPageContract.BETS_CATEGORY_MATCHES);
        tabCategories.add(BetPageContract.BETS_CATEGORY_OPINIONS);

        // The club tab is only shown when the user has a club
        if(hasClub){
            String club = context.getResources().getString(R.string.bets_tab_club);
            titles = new String[]{matches, opinions, club, repr, invites, my, all};
            tabCategories.add(BetPageContract.BETS_CATEGORY_MY_CLUB);
        } else{
            // Six titles here and six categories in total when hasClub is false, so getCount and
            // getItem stay aligned.
            titles = new String[]{matches, opinions, repr, invites, my, all};
        }

        // Appended after the optional club entry so they line up with repr, invites, my and all at
        // the end of either titles array.
        tabCategories.add(BetPageContract.BETS_CATEGORY_NATIONAL_TEAM);
        tabCategories.add(BetPageContract.BETS_CATEGORY_INVITED);
        tabCategories.add(BetPageContract.BETS_CATEGORY_VOTED);
        tabCategories.add(BetPageContract.BETS_CATEGORY_ALL);
    }
}
