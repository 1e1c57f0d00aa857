/*
 * Supplies FriendProfilePresenter instances to Dagger: each get call pulls a UserManager and a
 * TeamManager from their providers, constructs a fresh presenter with them in that order, and
 * applies member injection to it before handing it back. Nothing is cached, so each call yields a
 * distinct presenter.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;

public final class FriendProfilePresenter_Factory implements Factory<FriendProfilePresenter> {
  private final MembersInjector<FriendProfilePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  public FriendProfilePresenter_Factory(
      MembersInjector<FriendProfilePresenter> friendProfilePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider) {
    // These null checks depend on JVM assertions being enabled; without them a null provider is
    // only found when get is called.
    assert friendProfilePresenterMembersInjector != null;
    this.membersInjector = friendProfilePresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public FriendProfilePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FriendProfilePresenter(userManagerProvider.get(), teamManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<FriendProfilePresenter> create(
      MembersInjector<FriendProfilePresenter> friendProfilePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new FriendProfilePresenter_Factory(
        friendProfilePresenterMembersInjector, userManagerProvider, teamManagerProvider);
  }
}
