package org.talnetra.presenter.match;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Player;

/**
 * Keeps a player exactly when isSelectedPlayer returns true for it; the decision lives
 * wholly in the presenter.
 */
final class MatchPlayersFilterPredicate implements Predicate<Player> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersFilterPredicate(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate<Player> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersFilterPredicate(presenter);
    }

    @Override
    public boolean test(final Player player) {
        return presenter.isSelectedPlayer(player);
    }
}
