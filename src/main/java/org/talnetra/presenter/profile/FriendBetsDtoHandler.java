package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Action1;

/**
 * Stores and paginates each first-page BetsDto on the bound FriendBetsPresenter. The presenter stays
 * referenced while this handler is held by a subscription.
 */
final class FriendBetsDtoHandler implements Action1<BetsDto> {

    private final FriendBetsPresenter presenter;

    private FriendBetsDtoHandler(FriendBetsPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1<BetsDto> create(FriendBetsPresenter presenter) {
        return new FriendBetsDtoHandler(presenter);
    }

    @Override
    public void call(BetsDto dto) {
        presenter.presentPagination(dto.getPagination());
        presenter.replaceBets(dto.getItems());
    }
}
