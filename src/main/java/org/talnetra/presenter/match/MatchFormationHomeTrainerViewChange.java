package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Captures one player and passes it as the home trainer when applied. It is the home counterpart
 * of MatchFormationAwayTrainerViewChange.
 */
final class MatchFormationHomeTrainerViewChange implements BasePresenter.ViewChange {
    private final Player player;

    private MatchFormationHomeTrainerViewChange(Player player) {
        this.player = player;
    }

    public static BasePresenter.ViewChange create(Player player) {
        return new MatchFormationHomeTrainerViewChange(player);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showHomeTrainerOnView(player, ((MatchFormationContract.View) view));
    }
}
