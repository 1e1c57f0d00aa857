package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Forwards each UsersDto to handleDto on the bound FriendsPagePresenter. The presenter stays
 * referenced while a subscription holds this handler.
 */
final class FriendsPageUsersHandler implements Action1<UsersDto> {

    private final FriendsPagePresenter presenter;

    private FriendsPageUsersHandler(FriendsPagePresenter presenter){
        this.presenter = presenter;
    }

    public static Action1<UsersDto> create(FriendsPagePresenter presenter) {
        return new FriendsPageUsersHandler(presenter);
    }

    @Override
    public void call(UsersDto usersDto) {
        presenter.handleDto(usersDto);
    }
}
