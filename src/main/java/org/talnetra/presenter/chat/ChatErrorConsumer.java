package org.talnetra.presenter.chat;

import rx.functions.Action1;

/**
 * Rx error callback that casts the error to Throwable and passes it to ChatPresenter.onUsersError.
 */
final class ChatErrorConsumer implements Action1 {

    private final ChatPresenter presenter;

    private ChatErrorConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        ChatPresenter.onUsersError(presenter, (Throwable)error);
    }
}
