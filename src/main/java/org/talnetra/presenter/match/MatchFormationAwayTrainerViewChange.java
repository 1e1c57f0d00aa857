package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Captures one player when created and passes it as the away trainer when the change is applied.
 */
final class MatchFormationAwayTrainerViewChange implements BasePresenter.ViewChange {
    private final Player player;

    private MatchFormationAwayTrainerViewChange(Player player) {
        this.player = player;
    }

    public static BasePresenter.ViewChange create(Player player) {
        return new MatchFormationAwayTrainerViewChange(player);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showAwayTrainerOnView(player, ((MatchFormationContract.View) view));
    }
}
