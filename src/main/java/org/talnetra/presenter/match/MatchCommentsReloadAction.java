/*
 * Adapts a no-argument Rx callback into a call to sortAndShowComments on the presenter captured by
 * create, so each presenter gets its own instance.
 */
package org.talnetra.presenter.match;

import rx.functions.Action0;

final class MatchCommentsReloadAction implements Action0 {

    private final MatchCommentsPresenter presenter;

    private MatchCommentsReloadAction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final MatchCommentsPresenter presenter) {
        return new MatchCommentsReloadAction(presenter);
    }

    @Override
    public void call() {
        presenter.sortAndShowComments();
    }
}
