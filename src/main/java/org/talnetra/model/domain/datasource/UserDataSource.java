/*
 * Declares account, profile, rating and user-search calls, each returning an RxJava Observable
 * except one.
 */
package org.talnetra.model.domain.datasource;

import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.User;

import rx.Observable;

public interface UserDataSource {

    Observable<Void> deleteAccount();

    Observable<User> updateUser(User user);

    Observable<User> getCurrentUser();

    Observable<RatesDto> getMyRatings(int page);

    Observable<RatesDto> getRatingsByUserId(Long userId, int page);

    Observable<UsersDto> getUsers(String q, int page);

    Observable<User> getUserById(long userId);

    /**
     * The only synchronous member, returning a boolean directly instead of an Observable.
     */
    boolean isUserLoggedIn();

    /**
     * Takes a token plus a provider string and emits the signed-in User.
     */
    Observable<User> login(String token, String provider);

    Observable<User> getUser();
}
