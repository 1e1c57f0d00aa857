/*
 * Implements BetDataSource by forwarding each call to BetService and reshaping the returned
 * Observable so the request is subscribed on the io scheduler and its emissions, including errors,
 * arrive on the Android main thread. The paged BetsDto queries share applyIoAndMainSchedulers
 * through compose, while the other calls attach the same two schedulers inline. The only state is
 * the injected service.
 */
package org.talnetra.model.data.datasource;

import javax.inject.Inject;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.data.network.BetService;
import org.talnetra.model.domain.datasource.BetDataSource;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BetDataSourceImpl implements BetDataSource {

    private final BetService betService;

    @Inject
    public BetDataSourceImpl(BetService betService) {
        this.betService = betService;
    }

    @Override
    public Observable<BetsDto> getBets(int page) {
        return betService
                .getBets(page)
                .compose(this::applyIoAndMainSchedulers);
    }

    @Override
    public Observable<BetsDto> getActiveBets(String category, int page) {
        return betService
                .getActiveBets(true, category, page)
                .compose(this::applyIoAndMainSchedulers);
    }

    @Override
    public Observable<BetsDto> getPromotedBets(int page) {
        // Both leading arguments are fixed to true; the caller controls only the page.
        return betService
                .getPromotedBets(true, true, page)
                .compose(this::applyIoAndMainSchedulers);
    }

    @Override
    public Observable<BetsDto> getInvitedByFriendBets(int page) {
        // One fixed true flag precedes the page.
        return betService
                .getInvitedByFriendBets(true, page)
                .compose(this::applyIoAndMainSchedulers);
    }

    @Override
    public Observable<BetsDto> getJoinedBets(int page) {
        return betService
                .getJoinedBets(page)
                .compose(this::applyIoAndMainSchedulers);
    }

    @Override
    public Observable<Bet> inviteUserToBet(Bet bet, User user) {
        return betService
                .inviteUserToBet(bet.getId(), user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Bet> vote(Bet bet, long answerId) {
        return betService
                .vote(bet.getId(), answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getFriendsForBetInvitation(long betId, String query, int page) {
        return betService
                .getFriendsForBetInvitation(betId, query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> rejectInvitation(Bet bet) {
        // bet must be non-null because its id is read immediately to build the call.
        return betService
                .rejectInvitation(bet.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Bet> getBetById(long betId) {
        return betService
                .getBetById(betId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> cancelInvitation(Bet bet, long userId) {
        return betService
                .cancelInvitation(bet.getId(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId is a boxed Long handed to the service unchanged, so a null is not caught here.
     */
    @Override
    public Observable<BetsDto> getBetsByUserId(Long userId, int page) {
        return betService
                .getBetsByUserId(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Package-private and typed to BetsDto, so it only fits the paged list queries;
     * compose(this::applyIoAndMainSchedulers) applies it to each of them.
     */
    final Observable<BetsDto> applyIoAndMainSchedulers(Observable<BetsDto> source) {
        return source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
