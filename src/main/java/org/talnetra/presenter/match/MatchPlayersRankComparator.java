package org.talnetra.presenter.match;

import java.util.Comparator;

import org.talnetra.model.domain.entity.Player;

/**
 * Ordering comes entirely from the presenter's positionsOrder ranks; its sign convention and consistency decide the
 * resulting sort order.
 */
final class MatchPlayersRankComparator implements Comparator<Player> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersRankComparator(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Comparator<Player> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersRankComparator(presenter);
    }


    @Override
    public int compare(final Player p1, final Player p2) {
        return presenter.positionsOrder.get(p1.getPosition()) > presenter.positionsOrder.get(p2.getPosition()) ? 1 : -1;
    }
}
