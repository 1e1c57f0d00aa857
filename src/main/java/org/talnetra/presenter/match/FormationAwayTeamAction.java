package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

/**
 * Forwards each emitted match to presentAwayTeam. This is a raw Action1, so anything other than a
 * Match fails at the cast.
 */
final class FormationAwayTeamAction implements Action1 {
    private final MatchFormationPresenter presenter;

    private FormationAwayTeamAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchFormationPresenter presenter) {
        return new FormationAwayTeamAction(presenter);
    }

    @Override
    public void call(Object match) {
        MatchFormationPresenter.presentAwayTeam(presenter, (Match) match);
    }
}
