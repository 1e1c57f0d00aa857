package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.MatchStatus;

import rx.functions.Action1;

/**
 * Unlike the static status update action, this routes each status to the captured presenter's
 * setStatus.
 */
final class MatchPresenterStatusAction implements Action1<MatchStatus> {

    private final MatchPresenter presenter;

    private MatchPresenterStatusAction(final MatchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<MatchStatus> create(final MatchPresenter presenter) {
        return new MatchPresenterStatusAction(presenter);
    }

    @Override
    public void call(final MatchStatus matchStatus) {
        presenter.setStatus(matchStatus);
    }
}
