/*
 * Bridges league rows to LeagueChooseFragment: each onItemClick from a row toggles that position's
 * selection in the fragment's adapter, and create is the only way to build one.
 */
package org.talnetra.ui.league;

import org.talnetra.ui.util.OnItemClickListener;

final class LeagueChooseItemClickListener implements OnItemClickListener {

    private final LeagueChooseFragment fragment;

    private LeagueChooseItemClickListener(LeagueChooseFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(LeagueChooseFragment fragment) {
        return new LeagueChooseItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.toggleSelection(position);
    }
}
