package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Stateless; comment-loading errors go to the static onLoadCommentsError, so one instance serves
 * all.
 */
final class MatchCommentsErrorAction implements Action1<Throwable> {

    private static final MatchCommentsErrorAction instance = new MatchCommentsErrorAction();

    private MatchCommentsErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchCommentsPresenter.onLoadCommentsError(throwable);
    }
}
