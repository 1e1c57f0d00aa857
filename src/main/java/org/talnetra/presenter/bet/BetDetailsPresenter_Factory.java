/*
 * Builds BetDetailsPresenter for Dagger. Each get call pulls a BetManager and a UserManager from
 * their providers, constructs the presenter with them, and then runs the members injector on the
 * new instance before returning it.
 */
package org.talnetra.presenter.bet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;

public final class BetDetailsPresenter_Factory implements Factory<BetDetailsPresenter> {
  private final MembersInjector<BetDetailsPresenter> membersInjector;

  private final Provider<BetManager> betManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public BetDetailsPresenter_Factory(
      MembersInjector<BetDetailsPresenter> betDetailsPresenterMembersInjector,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // and fails later, at get.
    assert betDetailsPresenterMembersInjector != null;
    this.membersInjector = betDetailsPresenterMembersInjector;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BetDetailsPresenter get() {
    // The constructor runs first, so its final fields are set before the injector fills any other
    // members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BetDetailsPresenter(betManagerProvider.get(), userManagerProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<BetDetailsPresenter> create(
      MembersInjector<BetDetailsPresenter> betDetailsPresenterMembersInjector,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new BetDetailsPresenter_Factory(
        betDetailsPresenterMembersInjector, betManagerProvider, userManagerProvider);
  }
}
