/*
 * Gives the domain layer's FriendDataSource the friend calls of FriendService as Observables.
 * Every method forwards its arguments to the matching service call, runs the request on the io
 * scheduler and delivers results on the Android main thread. Nothing is cached or shared beyond
 * the service reference. Calls that take a User send only its id.
 */
package org.talnetra.model.data.datasource;

import javax.inject.Inject;

import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.data.network.FriendService;
import org.talnetra.model.domain.datasource.FriendDataSource;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendDataSourceImpl implements FriendDataSource {

    /**
     * This is the only dependency, and it is supplied through the injected constructor; every
     * request goes through it.
     */
    private final FriendService friendService;

    @Inject
    public FriendDataSourceImpl(FriendService friendService) {
        this.friendService = friendService;
    }

    @Override
    public Observable<UsersDto> getFriends(int page) {
        // subscribeOn(io) moves the request off the main thread wherever it sits in the chain.
        // observeOn(mainThread) moves the emissions and terminal events that follow onto the main
        // thread, so subscribers can update views directly.
        return friendService.getFriends(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getFriends(String query, int page) {
        // This overload adds a search query to the paged friend list; the query is passed on
        // unchanged, including null.
        return friendService.getFriends(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getOnlineFriends(String query) {
        return friendService.getOnlineFriends(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> inviteUserToFriends(User user) {
        // user.getId() is read when this method is called, not when the Observable is subscribed,
        // so user must be non-null at call time. The same holds for the accept, reject and delete
        // calls below.
        return friendService.inviteUserToFriends(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getInvitedUsers(int page) {
        return friendService.getInvitedUsers(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getInvitingUsers(int page) {
        return friendService.getInvitingUsers(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> acceptUserInvitation(User user) {
        return friendService.acceptUserInvitation(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> rejectUserInvitation(User user) {
        return friendService.rejectUserInvitation(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> deleteFriend(User user) {
        return friendService.deleteFriend(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
