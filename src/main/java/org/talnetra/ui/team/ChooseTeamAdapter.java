/*
 * Feeds a list of Team objects to a fragment pager. Each position becomes a ChooseTeamPageFragment
 * that is given its team, its index and the list size, and the team's name serves as the page
 * title. The list starts empty, so the pager shows no pages until setTeams is called.
 */
package org.talnetra.ui.team;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.domain.entity.Team;

public class ChooseTeamAdapter extends FragmentPagerAdapter {
    private List<Team> teams=new ArrayList<>();

    public ChooseTeamAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ChooseTeamPageFragment.newInstance(teams.get(position),position,teams.size());
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return teams.get(position).getName();
    }

    public void setTeams(List<Team> teams) {
        this.teams=teams;
        notifyDataSetChanged();
    }
}
