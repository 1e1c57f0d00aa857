/*
 * Creates FriendsPagePresenter instances for Dagger: get draws a UserManager from its provider,
 * builds a new presenter, and runs member injection on it before returning it.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class FriendsPagePresenter_Factory implements Factory<FriendsPagePresenter> {
  private final MembersInjector<FriendsPagePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  public FriendsPagePresenter_Factory(
      MembersInjector<FriendsPagePresenter> friendsPagePresenterMembersInjector,
      Provider<UserManager> userManagerProvider) {
    // The asserts check arguments only when JVM assertions are on; otherwise a null provider
    // surfaces as an exception from get.
    assert friendsPagePresenterMembersInjector != null;
    this.membersInjector = friendsPagePresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendsPagePresenter get() {
    // A fresh presenter per call; no instance is kept.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendsPagePresenter(userManagerProvider.get()));
  }

  public static Factory<FriendsPagePresenter> create(
      MembersInjector<FriendsPagePresenter> friendsPagePresenterMembersInjector,
      Provider<UserManager> userManagerProvider) {
    return new FriendsPagePresenter_Factory(
        friendsPagePresenterMembersInjector, userManagerProvider);
  }
}
