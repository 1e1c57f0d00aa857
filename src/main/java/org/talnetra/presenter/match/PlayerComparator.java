package org.talnetra.presenter.match;

import java.util.Comparator;

import org.talnetra.model.domain.entity.Player;

/**
 * Raw Comparator that delegates to compareByLineupPosition. Sorting a list with any non-Player element
 * throws ClassCastException.
 */
final class PlayerComparator implements Comparator {
    private static final Comparator INSTANCE = new PlayerComparator();

    private PlayerComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return MatchFormationPresenter.compareByLineupPosition((Player) first, (Player) second);
    }
}
