package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Forwards each emitted DTO with the bound presenter to replaceUsers. The presenter stays reachable while
 * this subscriber is referenced.
 */
final class UsersReplaceHandler implements Action1<UsersDto> {

    private final UsersPresenter presenter;

    private UsersReplaceHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UsersDto> create(UsersPresenter presenter) {
        return new UsersReplaceHandler(presenter);
    }

    @Override
    public void call(UsersDto dto) {
        UsersPresenter.replaceUsers(presenter, dto);
    }
}
