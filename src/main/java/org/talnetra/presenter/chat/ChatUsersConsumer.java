package org.talnetra.presenter.chat;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted item to UsersDto and passes it to
 * ChatPresenter.onUsersLoaded with its presenter.
 */
final class ChatUsersConsumer implements Action1 {

    private final ChatPresenter presenter;

    private ChatUsersConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatUsersConsumer(presenter);
    }

    @Override
    public void call(Object dto) {
        ChatPresenter.onUsersLoaded(presenter, (UsersDto)dto);
    }
}
