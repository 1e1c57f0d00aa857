/*
 * Serves fundraisings as pager pages, one FundraisingPageFragment per entry; setData replaces the
 * list and bumps a version that feeds the item ids.
 */
package org.talnetra.ui.dashboard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;

public class FundraisingsDashboardAdapter extends FragmentPagerAdapter {

  private List<Fundraising> fundraisings;

  private long dataVersion;

  public FundraisingsDashboardAdapter(FragmentManager fm) {
    super(fm);
    fundraisings = new ArrayList<>();
  }

  @Override
  public Fragment getItem(int position) {
    return FundraisingPageFragment.newInstance(fundraisings.get(position));
  }

  @Override
  public long getItemId(int position) {
    // The version sits in the high 32 bits, so each setData gives every position a new id and
    // fragments kept under old ids are not reused; version 1, position 2 gives 4294967298.
    return (dataVersion << 32) + position;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public int getCount() {
    return fundraisings.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    Fundraising fundraising = fundraisings.get(position);
    // A 25-character title shows as its first 20 characters plus "...", 23 in total.
    return fundraising.getTitle().length() > 20 ? fundraising.getTitle().substring(0, 20).concat("...") : fundraising.getTitle();
  }

  public void setData(List<Fundraising> fundraisings) {
    this.fundraisings = fundraisings;
    dataVersion++;
    notifyDataSetChanged();
  }
}
