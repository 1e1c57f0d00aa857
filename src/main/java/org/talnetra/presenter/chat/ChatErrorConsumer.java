package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Rx error callback for the active users: logs the Throwable and shows a fixed message.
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
        Timber.e((Throwable)error);
        presenter.present(view -> ((ChatContract.View)view).showError("Cannot get active users"));
    }
}
