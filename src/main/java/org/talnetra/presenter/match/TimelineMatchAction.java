/*
 * Holds a match fixed at creation. When another match is emitted, it passes the presenter, the
 * stored match and the emitted match to replaceIncidentsOf.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class TimelineMatchAction implements Action1<Match> {

    private final MatchTimelinePresenter presenter;
    /**
     * In the call, this.match is the stored match and the bare parameter name is the emitted one,
     * so the argument order must stay as it is.
     */
    private final Match match;

    private TimelineMatchAction(final MatchTimelinePresenter presenter, final Match match) {

        this.presenter = presenter;
        this.match = match;

    };

    public static Action1<Match> create(final MatchTimelinePresenter presenter, final Match match) {

        return new TimelineMatchAction(presenter, match);

    };

    @Override
    public void call(final Match match) {

        MatchTimelinePresenter.replaceIncidentsOf(presenter, this.match, match);

    }
}
