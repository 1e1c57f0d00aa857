/*
 * Builds BetPagePresenter for Dagger. get asks each provider for a manager, passes both to the
 * constructor, and runs the members injector on the result before handing it back.
 */
package org.talnetra.presenter.bet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;

public final class BetPagePresenter_Factory implements Factory<BetPagePresenter> {
  private final MembersInjector<BetPagePresenter> membersInjector;

  private final Provider<BetManager> betManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public BetPagePresenter_Factory(
      MembersInjector<BetPagePresenter> betPagePresenterMembersInjector,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // Null checks happen only with JVM assertions enabled; without them a null argument surfaces
    // later, when get calls it.
    assert betPagePresenterMembersInjector != null;
    this.membersInjector = betPagePresenterMembersInjector;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BetPagePresenter get() {
    // A new presenter is created on every get call; its constructor fields are set before member
    // injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BetPagePresenter(betManagerProvider.get(), userManagerProvider.get()));
  }

  /**
   * Static creator that forwards its three arguments to the constructor.
   */
  public static Factory<BetPagePresenter> create(
      MembersInjector<BetPagePresenter> betPagePresenterMembersInjector,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new BetPagePresenter_Factory(
        betPagePresenterMembersInjector, betManagerProvider, userManagerProvider);
  }
}
