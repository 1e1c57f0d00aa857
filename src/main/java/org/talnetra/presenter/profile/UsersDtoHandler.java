package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Holds no presenter reference, so one shared instance forwards every DTO to the static onUsersLoaded.
 */
final class UsersDtoHandler implements Action1<UsersDto> {

    private static final UsersDtoHandler INSTANCE = new UsersDtoHandler();

    private UsersDtoHandler() {}

    public static Action1<UsersDto> get() {
        return INSTANCE;
    }

    @Override
    public void call(UsersDto dto) {
        UsersPresenter.onUsersLoaded(dto);
    }
}
