/*
 * Builds FriendBetsPresenter instances for Dagger: each get call asks the provider for a
 * BetManager, constructs a new presenter with it, then runs the members injector on it before
 * returning it.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;

public final class FriendBetsPresenter_Factory implements Factory<FriendBetsPresenter> {
  private final MembersInjector<FriendBetsPresenter> membersInjector;

  private final Provider<BetManager> betManagerProvider;

  public FriendBetsPresenter_Factory(
      MembersInjector<FriendBetsPresenter> friendBetsPresenterMembersInjector,
      Provider<BetManager> betManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert friendBetsPresenterMembersInjector != null;
    this.membersInjector = friendBetsPresenterMembersInjector;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
  }

  @Override
  public FriendBetsPresenter get() {
    // A new presenter is created on every call; none is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendBetsPresenter(betManagerProvider.get()));
  }

  public static Factory<FriendBetsPresenter> create(
      MembersInjector<FriendBetsPresenter> friendBetsPresenterMembersInjector,
      Provider<BetManager> betManagerProvider) {
    return new FriendBetsPresenter_Factory(friendBetsPresenterMembersInjector, betManagerProvider);
  }
}
