/*
 * Connects the user and session services to local UserStorage. Profile fetches, profile updates
 * and login each store the returned User before it reaches the subscriber, so isUserLoggedIn,
 * getCurrentUser and getMyRatings see it afterwards; deleteAccount clears the storage. Network
 * calls run on the io scheduler and emit on the main thread, while the storage-only methods run on
 * the caller's thread.
 */
package org.talnetra.model.data.datasource;

import javax.inject.Inject;

import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.data.network.SessionService;
import org.talnetra.model.data.network.UserService;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.datasource.UserDataSource;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDataSourceImpl implements UserDataSource {

    private final UserService userService;
    private final SessionService sessionService;
    /**
     * Unlike the two services, this field is package-private, so code in this package can reach
     * the storage directly.
     */
    final UserStorage userStorage;

    @Inject
    public UserDataSourceImpl(UserService userService, SessionService sessionService,
                              UserStorage userStorage) {
        this.userService = userService;
        this.sessionService = sessionService;
        this.userStorage = userStorage;
    }

    @Override
    public Observable<User> getUser() {
        return userService.getMyProfile()
                .doOnNext(userStorage::store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<User> updateUser(User user) {
        // Only the user's team id is sent, and other fields of user are ignored; the User returned
        // by the server replaces the stored one.
        return userService.updateUser(user.getTeamId())
                .doOnNext(userStorage::store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isUserLoggedIn() {
        // This check is synchronous: the user counts as logged in once storage holds a user, for
        // example after login or getUser has emitted.
        return userStorage.getUser() != null;
    }

    @Override
    public Observable<User> login(String token, String provider) {
        return sessionService.signIn(token, provider)
                .doOnNext(userStorage::store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UsersDto> getUsers(String query, int page) {
        // A null query selects the overload without a query; an empty string is not null and goes
        // to the query overload.
        return (query == null
                ? userService.getUsers(true, page)
                : userService.getUsers(true, query, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<User> getCurrentUser() {
        // The storage's Observable is returned as it is, with no scheduler applied here.
        return userStorage.getCurrent();
    }

    @Override
    public Observable<User> getUserById(long userId) {
        return userService.getUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RatesDto> getMyRatings(int page) {
        // The stored user's id is read at call time, so a user must already be stored, which
        // isUserLoggedIn can confirm.
        return userService.getRatingsByUserId(userStorage.getUser().getId(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RatesDto> getRatingsByUserId(Long userId, int page) {
        return userService.getRatingsByUserId(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> deleteAccount() {
        return userService.deleteAccount()
                .doOnNext(ignored -> userStorage.clear())
                .doOnCompleted(userStorage::clear)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
