/*
 * Dagger factory for UsersPresenter. Each get takes one UserManager and one BetManager from their
 * providers, builds the presenter with them, and runs the members injector on it before returning
 * it. The static create method only wraps the three arguments into a new factory.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;

public final class UsersPresenter_Factory implements Factory<UsersPresenter> {
  private final MembersInjector<UsersPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BetManager> betManagerProvider;

  public UsersPresenter_Factory(
      MembersInjector<UsersPresenter> usersPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<BetManager> betManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise null arguments are stored and
    // fail only when get is called.
    assert usersPresenterMembersInjector != null;
    this.membersInjector = usersPresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
  }

  @Override
  public UsersPresenter get() {
    // Each get asks both providers again, so whether managers are shared between presenters
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new UsersPresenter(userManagerProvider.get(), betManagerProvider.get()));
  }

  public static Factory<UsersPresenter> create(
      MembersInjector<UsersPresenter> usersPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<BetManager> betManagerProvider) {
    return new UsersPresenter_Factory(
        usersPresenterMembersInjector, userManagerProvider, betManagerProvider);
  }
}
