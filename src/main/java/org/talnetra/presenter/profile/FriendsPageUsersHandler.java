package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

/**
 * Appends and presents each later-page UsersDto on the bound FriendsPagePresenter. The presenter stays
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
        presenter.presentPagination(usersDto.getPagination());
        presenter.appendUsers(usersDto.getItems());
        presenter.presentMoreUsers(usersDto.getItems());
    }
}
