/*
 * Zero-argument callback that calls the presenter's refreshView every time it runs. Because it
 * holds the presenter, each presenter gets its own instance through create.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action0;

/*package*/ final class MatchesPageRefreshAction implements Action0 {

    private final MatchesPagePresenter presenter;

    private MatchesPageRefreshAction(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MatchesPagePresenter presenter) {
        return new MatchesPageRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.refreshView();
    }
}
