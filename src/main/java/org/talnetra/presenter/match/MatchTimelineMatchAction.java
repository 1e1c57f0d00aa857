/*
 * Bound to the timeline presenter given to create, this callback passes each emitted match to that
 * presenter's loadMatch in emission order. Each presenter needs its own instance, unlike the
 * stateless singletons.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class MatchTimelineMatchAction implements Action1<Match> {

    private final MatchTimelinePresenter presenter;

    private MatchTimelineMatchAction(final MatchTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Match> create(final MatchTimelinePresenter presenter) {
        return new MatchTimelineMatchAction(presenter);
    }

    @Override
    public void call(final Match match) {
        presenter.loadMatch(match);
    }
}
