/*
 * Declares friend-list and friend-invitation calls as RxJava Observables; listings emit UsersDto,
 * and each invitation or removal action takes a User and emits Void.
 */
package org.talnetra.model.domain.datasource;

import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.User;

import rx.Observable;

public interface FriendDataSource {
    Observable<UsersDto> getInvitedUsers(int page);

    Observable<UsersDto> getInvitingUsers(int page);

    Observable<Void> acceptUserInvitation(User user);

    Observable<Void> inviteUserToFriends(User user);

    Observable<Void> rejectUserInvitation(User user);

    Observable<Void> deleteFriend(User user);

    Observable<UsersDto> getFriends(int page);

    Observable<UsersDto> getFriends(String q, int page);

    /**
     * Unlike getFriends, takes a query but no page.
     */
    Observable<UsersDto> getOnlineFriends(String q);
}
