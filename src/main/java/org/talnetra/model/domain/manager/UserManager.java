/*
 * Declares the user-facing operations of the domain layer: login and session state, the current
 * user, friends and invitations, team assignment, push token registration, ratings and account
 * deletion, mostly as RxJava Observables. Points refresh is split across three calls:
 * reloadDataOnPointsChange signals a change, getOnPointsChangedSubject lets listeners hear it, and
 * getUserWithLatestPoints returns the user accordingly.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

import rx.Observable;

public interface UserManager {

    Observable<User> login(String userToken, String provider);

    Observable<User> getCurrentUser();

    /**
     * Indicates current "logged in" state of the user
     *
     * @return true if an active session exists, false otherwise.
     */
    boolean isUserLoggedIn();

    /**
     * This overload returns a User directly. Java prefers widening over boxing, so getUserById(5)
     * with an int argument resolves to the long overload, and only an Integer argument reaches
     * this one.
     */
    User getUserById(Integer invitedByUserId);

    Observable<UsersDto> getFriends(int page);

    Observable<UsersDto> getFriends(String queryString, int page);

    Observable<UsersDto> getOnlineFriends(String queryString);

    Observable<UsersDto> getUsers(String queryString, int page);

    Observable<Void> inviteUserToFriends(User user);

    Observable<UsersDto> getInvitedUsers(int page);

    Observable<UsersDto> getInvitingUsers(int page);

    Observable<Void> deleteFriend(User user);

    Observable<Void> acceptUserInvitation(User user);

    Observable<Void> rejectUserInvitation(User user);

    /**
     * Emits whenever an invitation is accepted or rejected through this manager, so lists can
     * reload.
     */
    Observable<Void> getOnInvitationResponseSubject();

    Observable<User> assignTeamToUser(Team team);

    Observable<User> getUser();

    Observable<Void> registerFcmToken();

    Observable<RatesDto> getMyRatings(int page);

    /**
     * Call this before getUserWithLatestPoints so the next read fetches fresh data.
     */
    void reloadDataOnPointsChange();

    Observable<User> getUserWithLatestPoints();

    Observable<Boolean> getOnPointsChangedSubject();

    Observable<RatesDto> getRatingsByUserId(Long id, int page);

    Observable<User> getUserById(long id);

    Observable<Void> deleteAccount();

}
