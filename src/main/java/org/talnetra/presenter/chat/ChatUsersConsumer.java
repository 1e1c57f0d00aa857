package org.talnetra.presenter.chat;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted item to UsersDto, stores its users on the presenter and
 * presents them, as ChatPresenter.requestActiveUsers does.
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
        presenter.setActiveUsers(((UsersDto)dto).getItems());
        presenter.presentActiveUsers();
    }
}
