package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

/**
 * Forwards each emitted match to presentAwayTeam. This is a raw Action1, so anything other than a
 * Match fails at the cast.
 */
final class MatchFormationMatchAction implements Action1 {
    private final MatchFormationPresenter presenter;

    private MatchFormationMatchAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchFormationPresenter presenter) {
        return new MatchFormationMatchAction(presenter);
    }

    @Override
    public void call(Object match) {
        MatchFormationPresenter.presentAwayTeam(presenter, (Match) match);
    }
}
