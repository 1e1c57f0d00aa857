/*
 * Creates MatchPlayersPresenter objects for Dagger. get() builds the presenter from the current
 * MatchManager and UserManager provider values, then applies the members injector to it. create
 * packages those three dependencies into a factory.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;

public final class MatchPlayersPresenter_Factory implements Factory<MatchPlayersPresenter> {
  private final MembersInjector<MatchPlayersPresenter>
      matchPlayersPresenterMembersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MatchPlayersPresenter_Factory(
      MembersInjector<MatchPlayersPresenter>
          matchPlayersPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // Because these are asserts, null arguments are rejected only when assertions are enabled;
    // otherwise they are stored.
    assert matchPlayersPresenterMembersInjector != null;
    this.matchPlayersPresenterMembersInjector =
        matchPlayersPresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MatchPlayersPresenter get() {
    // Each call yields a new presenter, which the members injector completes after its constructor
    // has built the position table.
    return MembersInjectors.injectMembers(
        matchPlayersPresenterMembersInjector,
        new MatchPlayersPresenter(
            matchManagerProvider.get(), userManagerProvider.get()));
  }

  public static Factory<MatchPlayersPresenter> create(
      MembersInjector<MatchPlayersPresenter> matchPlayersPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchPlayersPresenter_Factory(
        matchPlayersPresenterMembersInjector, matchManagerProvider, userManagerProvider);
  }
}
