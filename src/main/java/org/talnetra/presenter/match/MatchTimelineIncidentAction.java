package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Incident;

import rx.functions.Action1;

/**
 * Each emitted incident goes to onIncident with the captured presenter, one call per incident,
 * in emission order.
 */
final class MatchTimelineIncidentAction implements Action1<Incident> {

    private final MatchTimelinePresenter presenter;

    private MatchTimelineIncidentAction(final MatchTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Incident> create(final MatchTimelinePresenter presenter) {
        return new MatchTimelineIncidentAction(presenter);
    }

    @Override
    public void call(final Incident incident) {
        MatchTimelinePresenter.onIncident(presenter, incident);
    }
}
