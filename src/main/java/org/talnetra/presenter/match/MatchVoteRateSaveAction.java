package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Needs the presenter instance because showVoteRateSaved is static and takes it together with the
 * saved rate.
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
        MatchPlayerVotePresenter.showVoteRateSaved(presenter, rate);
    }
}
