/*
 * Feeds the bet pager: each position becomes a BetPageFragment for the bet at that index, and the
 * page title is the bet text cut to twenty characters.
 */
package org.talnetra.ui.dashboard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.domain.entity.Bet;

public class BetsDashboardAdapter extends FragmentPagerAdapter {
    private List<Bet> bets = new ArrayList<>();

    public BetsDashboardAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override public Fragment getItem(int position) {
        return BetPageFragment.newInstance(bets.get(position));
    }

    @Override public int getCount() {
        return bets.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        Bet bet = bets.get(position);
        // A text of 25 characters gives its first 20 followed by "...", while a text of exactly 20
        // characters is returned whole.
        return bet.getContent().length() > 20 ? bet.getContent().substring(0, 20).concat("...") : bet.getContent();
    }

    public void setData(List<Bet> bets) {
        // The caller's list is kept by reference, and notifyDataSetChanged makes the pager read
        // getCount and the pages again.
        this.bets = bets;
        notifyDataSetChanged();
    }
}
