/*
 * Casts each emitted value to a threeten Instant and asks the presenter to load live matches for
 * it. A non-Instant value throws ClassCastException first.
 */
package org.talnetra.presenter.matches;

import org.threeten.bp.Instant;

import rx.functions.Action1;

/*package*/ final class MatchesPageInstantAction implements Action1 {

    private final MatchesPagePresenter presenter;

    private MatchesPageInstantAction(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchesPagePresenter presenter) {
        return new MatchesPageInstantAction(presenter);
    }


    @Override
    public void call(Object arg) {
        presenter.loadLiveMatches((Instant) arg);
    }
}
