/*
 * Gives Dagger new ProfilePresenter instances: each get call takes one UserManager and one
 * TeamManager from the providers, passes them to the constructor in that order, and runs the
 * members injector over the result before returning it. No instance is cached, so every call
 * yields a separate presenter with its own subscriptions.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider) {
    // Null checks happen only with JVM assertions enabled; otherwise a null provider fails later
    // inside get.
    assert profilePresenterMembersInjector != null;
    this.membersInjector = profilePresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ProfilePresenter(userManagerProvider.get(), teamManagerProvider.get()));
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new ProfilePresenter_Factory(
        profilePresenterMembersInjector, userManagerProvider, teamManagerProvider);
  }
}
