/*
 * Receives a UsersDto and hands its pagination, then its items, to FriendsPagePresenter.
 * Pagination is presented before the user list is replaced, and any argument that is not a
 * UsersDto fails the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.UsersDto;

import rx.functions.Action1;

final class FriendsPageUsersCallback implements Action1{
    private final FriendsPagePresenter presenter;

    private FriendsPageUsersCallback(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FriendsPagePresenter presenter) {
      return new FriendsPageUsersCallback(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.presentPagination(((UsersDto) dto).getPagination());
        presenter.replaceUsers(((UsersDto) dto).getItems());
    }
}
