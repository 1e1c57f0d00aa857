/*
 * Dagger factory that constructs a LeagueTeamsPresenter from three providers and then applies
 * members injection, returning a new presenter on each get.
 */
package org.talnetra.presenter.team;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.model.domain.manager.UserManager;

public final class LeagueTeamsPresenter_Factory implements Factory<LeagueTeamsPresenter> {
  private final MembersInjector<LeagueTeamsPresenter> membersInjector;
  /**
   * Provider fields are kept rather than their values, so dependencies are resolved on each get.
   */
  private final Provider<LeagueManager> leagueManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<MessagingManager> messagingManagerProvider;

  public LeagueTeamsPresenter_Factory(
      MembersInjector<LeagueTeamsPresenter> leagueTeamsPresenterMembersInjector,
      Provider<LeagueManager> leagueManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    // These asserts guard against null only when assertions are enabled; in normal runs a null is
    // stored and get then throws a NullPointerException.
    assert leagueTeamsPresenterMembersInjector != null;
    this.membersInjector = leagueTeamsPresenterMembersInjector;
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public LeagueTeamsPresenter get() {
    // Arguments follow LeagueTeamsPresenter's constructor order: league manager, user manager,
    // messaging manager. injectMembers then fills any injected members and returns the presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LeagueTeamsPresenter(
            leagueManagerProvider.get(), userManagerProvider.get(), messagingManagerProvider.get()));
  }

  /**
   * Static creator with the same parameters and order as the constructor; it forwards them
   * unchanged.
   */
  public static Factory<LeagueTeamsPresenter> create(
      MembersInjector<LeagueTeamsPresenter> leagueTeamsPresenterMembersInjector,
      Provider<LeagueManager> leagueManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new LeagueTeamsPresenter_Factory(
        leagueTeamsPresenterMembersInjector,
        leagueManagerProvider,
        userManagerProvider,
        messagingManagerProvider);
  }
}
