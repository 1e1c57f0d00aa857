/*
 * A deferred view update. When change runs, the stored presenter and the view it is given are
 * handed to MatchTimelinePresenter.presentIncidents.
 */
package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class TimelineViewChange implements BasePresenter.ViewChange{

    /**
     * This is the only stored state; the view is not held but is supplied on each change call.
     */
    private final MatchTimelinePresenter presenter;

    private TimelineViewChange(final MatchTimelinePresenter presenter) {

        this.presenter = presenter;

    }

    /**
     * Each call returns a new object, but instances made for the same presenter behave
     * identically.
     */
    public static BasePresenter.ViewChange create(final MatchTimelinePresenter presenter) {

        return new TimelineViewChange(presenter);

    }

    @Override
    public void change(final Object view) {

        // Casts the view to MatchTimelineContract.View. Any other view type throws
        // ClassCastException before presentIncidents runs.
        MatchTimelinePresenter.presentIncidents(presenter, (MatchTimelineContract.View) view);

    }

}
