/*
 * Builds MatchFormationPresenter instances for Dagger. Each get() pulls a MatchManager, BetManager
 * and UserManager from the stored providers and passes them to the constructor. It then hands the
 * new object to the members injector, so member injection runs after construction. The static
 * create method wires the four collaborators into a factory.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;

public final class MatchFormationPresenter_Factory
    implements Factory<MatchFormationPresenter> {
  private final MembersInjector<MatchFormationPresenter>
      matchFormationPresenterMembersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<BetManager> betManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MatchFormationPresenter_Factory(
      MembersInjector<MatchFormationPresenter> matchFormationPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is and fails later in get().
    assert matchFormationPresenterMembersInjector != null;
    this.matchFormationPresenterMembersInjector =
        matchFormationPresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MatchFormationPresenter get() {
    // The constructor runs first and member injection second, so injected members are filled only
    // after construction. The providers are queried on every call, so whether instances are shared
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        matchFormationPresenterMembersInjector,
        new MatchFormationPresenter(
            matchManagerProvider.get(),
            betManagerProvider.get(),
            userManagerProvider.get()));
  }

  public static Factory<MatchFormationPresenter> create(
      MembersInjector<MatchFormationPresenter>
          matchFormationPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchFormationPresenter_Factory(
        matchFormationPresenterMembersInjector,
        matchManagerProvider,
        betManagerProvider,
        userManagerProvider);
  }
}
