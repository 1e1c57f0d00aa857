package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class TimelineMatchHandler implements Action1<Match> {

    private static final TimelineMatchHandler instance = new TimelineMatchHandler();

    private TimelineMatchHandler(){}

    public static Action1<Match> getInstance() {

        return instance;

    }

    @Override
    public void call(final Match match) {

        // Shared stateless instance. Every emitted match goes to the static onMatchProcessed, so no
        // presenter instance is held.
        MatchTimelinePresenter.onMatchProcessed(match);

    }

}
