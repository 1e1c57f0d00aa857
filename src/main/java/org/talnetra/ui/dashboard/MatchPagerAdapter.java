/*
 * Pages matches as EventPageFragment instances titled "home - away" from the two team names.
 * setData copies the entries into the adapter's own list, so later changes to the caller's list do
 * not reach it.
 */
package org.talnetra.ui.dashboard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.domain.entity.Match;

class MatchPagerAdapter extends FragmentStatePagerAdapter {
  private List<Match> matches;

  public MatchPagerAdapter(FragmentManager fm) {
    super(fm);
    matches = new ArrayList<>();
  }

  @Override public Fragment getItem(int position) {
    return EventPageFragment.newInstance(matches.get(position));
  }

  @Override public int getCount() {
    return matches.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    Match match = matches.get(position);
    return String.format("%s - %s",
        match.getHomeTeam().getName(),
        match.getAwayTeam().getName()
    );
  }

  @Override public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so new data shows
    // even at unchanged positions.
    return POSITION_NONE;
  }

  public void setData(List<Match> matches) {
    this.matches.clear();
    this.matches.addAll(matches);
    notifyDataSetChanged();
  }
}
