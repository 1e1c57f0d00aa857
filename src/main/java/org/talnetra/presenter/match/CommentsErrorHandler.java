package org.talnetra.presenter.match;

import rx.functions.Action1;

final class CommentsErrorHandler implements Action1<Throwable> {

    private static final CommentsErrorHandler instance = new CommentsErrorHandler();

    private CommentsErrorHandler(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {

        // Shared instance. Errors go to the static onGetUserError, not to any presenter instance.
        MatchCommentsPresenter.onGetUserError(throwable);

    }

}
