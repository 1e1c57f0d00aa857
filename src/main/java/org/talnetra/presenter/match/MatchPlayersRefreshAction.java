package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Ignores the Void value; any emission, including null, reloads points-related data through the
 * captured presenter's user manager.
 */
final class MatchPlayersRefreshAction implements Action1<Void> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersRefreshAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersRefreshAction(presenter);
    }

    @Override
    public void call(final Void ignore) {
        presenter.userManager.reloadDataOnPointsChange();
    }
}
