package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Needs the presenter instance to refresh its view once the rate is saved.
 */
final class MatchVoteRateSaveAction implements Action1<Rate> {

    private final MatchPlayerVotePresenter presenter;

    private MatchVoteRateSaveAction(final MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Rate> create(final MatchPlayerVotePresenter presenter) {
        return new MatchVoteRateSaveAction(presenter);
    }

    @Override
    public void call(final Rate rate) {
        presenter.refreshView();
    }
}
