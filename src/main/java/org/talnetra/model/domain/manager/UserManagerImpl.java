/*
 * Implements UserManager mostly by delegating to three data sources: UserDataSource for account
 * and rating calls, FriendDataSource for friends and invitations, and DeviceTokenDataSource for
 * FCM token registration. It adds two pieces of shared state. invitationResponseSubject re-emits
 * each value from accepting or rejecting an invitation. In the points flow,
 * reloadDataOnPointsChange sets pointsReloadPending and emits true on pointsChangedSubject;
 * getUserWithLatestPoints then picks getUser or getCurrentUser from that flag and clears it once
 * getUser completes.
 */
package org.talnetra.model.domain.manager;

import javax.inject.Inject;

import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.datasource.DeviceTokenDataSource;
import org.talnetra.model.domain.datasource.FriendDataSource;
import org.talnetra.model.domain.datasource.UserDataSource;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.subjects.PublishSubject;

public class UserManagerImpl implements UserManager {

    private final UserDataSource userDataSource;
    private final FriendDataSource friendDataSource;
    private final DeviceTokenDataSource deviceTokenDataSource;

    /**
     * Shared by acceptUserInvitation and rejectUserInvitation, so listeners cannot tell which of
     * the two fired.
     */
    private final PublishSubject<Void> invitationResponseSubject;
    private final PublishSubject<Boolean> pointsChangedSubject;

    /**
     * Set only by reloadDataOnPointsChange and cleared only when the getUser stream completes;
     * package-private so same-package code can read or reset it.
     */
    boolean pointsReloadPending;

    @Inject
    public UserManagerImpl(UserDataSource userDataSource, FriendDataSource friendDataSource, DeviceTokenDataSource deviceTokenDataSource) {
        this.userDataSource = userDataSource;
        this.friendDataSource = friendDataSource;
        this.deviceTokenDataSource = deviceTokenDataSource;

        this.invitationResponseSubject = PublishSubject.create();
        this.pointsChangedSubject = PublishSubject.create();

        pointsReloadPending = false;
    }

    @Override
    public Observable<User> login(String userToken, String provider) {
        return userDataSource.login(userToken, provider);
    }

    @Override
    public Observable<User> getCurrentUser() {
        return userDataSource.getCurrentUser();
    }

    @Override
    public boolean isUserLoggedIn() {
        return userDataSource.isUserLoggedIn();
    }

    @Override
    public Observable<UsersDto> getFriends(int page) {
        return friendDataSource.getFriends(page);
    }

    @Override
    public Observable<UsersDto> getFriends(String queryString, int page) {
        return friendDataSource.getFriends(queryString, page);
    }

    @Override
    public Observable<UsersDto> getOnlineFriends(String queryString) {
        return friendDataSource.getOnlineFriends(queryString);
    }

    @Override
    public Observable<UsersDto> getUsers(String queryString, int page) {
        return userDataSource.getUsers(queryString, page);
    }

    @Override
    public Observable<Void> inviteUserToFriends(User friend) {
        return friendDataSource.inviteUserToFriends(friend);
    }

    @Override
    public Observable<UsersDto> getInvitedUsers(int page) {
        return friendDataSource.getInvitedUsers(page);
    }

    @Override
    public Observable<UsersDto> getInvitingUsers(int page) {
        return friendDataSource.getInvitingUsers(page);
    }

    @Override
    public Observable<Void> deleteFriend(User friend) {
        return friendDataSource.deleteFriend(friend);
    }

    @Override
    public Observable<Void> acceptUserInvitation(User friend) {
        // Only onNext reaches the subject, and only while the returned Observable is subscribed; a
        // Void stream that completes without emitting notifies no listener.
        return friendDataSource.acceptUserInvitation(friend).doOnNext(invitationResponseSubject::onNext);
    }

    @Override
    public Observable<Void> rejectUserInvitation(User friend) {
        return friendDataSource.rejectUserInvitation(friend).doOnNext(invitationResponseSubject::onNext);
    }

    @Override
    public Observable<Void> getOnInvitationResponseSubject() {
        return invitationResponseSubject;
    }

    @Override
    public User getUserById(Integer invitedByUserId) {
        return null;
    }

    @Override
    public Observable<User> getUserById(long userId) {
        return userDataSource.getUserById(userId);
    }

    @Override
    public Observable<User> assignTeamToUser(Team team) {
        // Each current user is rebuilt through its builder with teamId set to the team's id, then
        // flatMap sends that copy to updateUser and emits its result. E.g. a user with team 3 and
        // a team with id 9 yields an update carrying team 9.
        return getCurrentUser()
                .map(user -> user.toBuilder().teamId(team.getId()).build())
                .flatMap(userDataSource::updateUser);
    }

    @Override
    public Observable<User> getUser() {
        return userDataSource.getUser();
    }

    @Override
    public Observable<Void> registerFcmToken() {
        return deviceTokenDataSource.registerFcmToken();
    }

    @Override
    public Observable<RatesDto> getMyRatings(int page) {
        return userDataSource.getMyRatings(page);
    }

    @Override
    public void reloadDataOnPointsChange() {
        // The flag is set before emitting, so a listener that reacts synchronously and calls
        // getUserWithLatestPoints already takes the getUser path.
        pointsReloadPending = true;
        pointsChangedSubject.onNext(true);
    }

    @Override
    public Observable<User> getUserWithLatestPoints() {
        // The branch is chosen at call time. The flag is cleared on completion only, so after an
        // error it stays true and the next call fetches with getUser again.
        return pointsReloadPending ?
               getUser().doOnCompleted(() -> pointsReloadPending = false) :
               getCurrentUser();
    }

    @Override
    public Observable<Boolean> getOnPointsChangedSubject() {
        return pointsChangedSubject;
    }

    @Override
    public Observable<RatesDto> getRatingsByUserId(Long id, int page) {
        return userDataSource.getRatingsByUserId(id, page);
    }

    @Override
    public Observable<Void> deleteAccount() {
        return userDataSource.deleteAccount();
    }

}
