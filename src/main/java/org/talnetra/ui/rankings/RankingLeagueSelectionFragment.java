/*
 * Shows the league list inherited from LeaguesFragment as the entry to rankings. Each listed
 * league opens a RankingsFragment, and one extra footer item opens FifaRankingFragment. Both
 * screens are pushed with MainActivity's back-stacked fragment change, so the host activity must
 * be a MainActivity or the cast throws.
 */
package org.talnetra.ui.rankings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.talnetra.ui.league.LeagueFlexItem;
import org.talnetra.ui.league.LeaguesFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.rankings.fifa.FifaRankingFragment;

public class RankingLeagueSelectionFragment extends LeaguesFragment {

    public static RankingLeagueSelectionFragment newInstance() {
        return new RankingLeagueSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //set title for toolbar
        getActivity().setTitle(getString(R.string.toolbar_rankings));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showItems(List<League> items) {
        super.showItems(items);
        // Footers are cleared before the extra item is added, so a second showItems call leaves
        // one footer rather than a stacked copy.
        adapter.removeAllScrollableFooters();
        // The footer league is built here with id -1 instead of being taken from items.
        League fifa = new League(-1L, "Ranking Fifa", null, "s16.postimg.org/njw9vj4lh/fifa_icon.png");
        // It gets its own listener, so clicks on this item reach openFifaRanking instead of
        // handleClick.
        adapter.addScrollableFooter(new LeagueFlexItem(fifa, imageLoader, RankingLeagueClickListener.create(this)));
    }

    @Override
    public void handleClick(League league) {
        ((MainActivity) getActivity()).changeFragmentWithStack(RankingsFragment.newInstance(league),
                RankingsFragment.TAG);
    }

    void openFifaRanking(League league) {
        ((MainActivity) getActivity()).changeFragmentWithStack(FifaRankingFragment.newInstance(),
                FifaRankingFragment.TAG);
    }
}
