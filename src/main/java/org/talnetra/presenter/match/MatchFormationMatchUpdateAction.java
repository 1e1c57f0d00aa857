/*
 * Binds one MatchFormationPresenter at creation. On each emission it casts the value to Match and
 * passes both to the static onFullMatchLoaded, so a value of another type throws
 * ClassCastException.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

/**
 * Sends each emitted match to onFullMatchLoaded. FormationAwayTeamAction calls presentAwayTeam instead.
 */
final class MatchFormationMatchUpdateAction implements Action1 {
    private final MatchFormationPresenter presenter;

    private MatchFormationMatchUpdateAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchFormationPresenter presenter) {
        return new MatchFormationMatchUpdateAction(presenter);
    }

    @Override
    public void call(Object match) {
        MatchFormationPresenter.onFullMatchLoaded(presenter, (Match) match);
    }
}
