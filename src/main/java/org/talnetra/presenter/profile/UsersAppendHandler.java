package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Forwards each loaded DTO with the bound presenter to appendUsers. One instance is created per
 * presenter through create.
 */
final class UsersAppendHandler implements Action1<UsersDto> {

    private final UsersPresenter presenter;

    private UsersAppendHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UsersDto> create(UsersPresenter presenter) {
        return new UsersAppendHandler(presenter);
    }

    @Override
    public void call(UsersDto dto) {
        UsersPresenter.appendUsers(presenter, dto);
    }
}
