package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Forwards each DTO with the bound presenter to storePagination. One instance is
 * created per presenter through create.
 */
final class UsersPaginationHandler implements Action1<UsersDto> {

    private final UsersPresenter presenter;

    private UsersPaginationHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UsersDto> create(UsersPresenter presenter) {
        return new UsersPaginationHandler(presenter);
    }

    @Override
    public void call(UsersDto dto) {
        UsersPresenter.storePagination(presenter, dto);
    }
}
