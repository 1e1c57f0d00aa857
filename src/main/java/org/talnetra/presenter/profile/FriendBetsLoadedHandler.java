package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Action1;

/**
 * Appends and presents each later-page BetsDto, kept apart from FriendBetsDtoHandler. The presenter stays
 * referenced while this handler is held by a subscription.
 */
final class FriendBetsLoadedHandler implements Action1<BetsDto> {

    private final FriendBetsPresenter presenter;

    private FriendBetsLoadedHandler(FriendBetsPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1<BetsDto> create(FriendBetsPresenter presenter) {
        return new FriendBetsLoadedHandler(presenter);
    }

    @Override
    public void call(BetsDto dto) {
        presenter.presentPagination(dto.getPagination());
        presenter.appendBets(dto.getItems());
        presenter.presentMoreItems(dto.getItems());
    }
}
