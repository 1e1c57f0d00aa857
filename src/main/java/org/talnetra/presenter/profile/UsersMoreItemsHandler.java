package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Forwards each DTO with the bound presenter to presentMoreUsers. One instance is created per
 * presenter through create.
 */
final class UsersMoreItemsHandler implements Action1<UsersDto> {

    private final UsersPresenter presenter;

    private UsersMoreItemsHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UsersDto> create(UsersPresenter presenter) {
        return new UsersMoreItemsHandler(presenter);
    }

    @Override
    public void call(UsersDto dto) {
        UsersPresenter.presentMoreUsers(presenter, dto);
    }
}
