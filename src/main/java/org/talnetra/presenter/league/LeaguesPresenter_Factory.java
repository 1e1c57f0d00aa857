/*
 * Dagger factory for LeaguesPresenter. Each get call constructs a presenter with a LeagueManager
 * from its provider and then runs the members injector over it.
 */
package org.talnetra.presenter.league;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.LeagueManager;

public final class LeaguesPresenter_Factory implements Factory<LeaguesPresenter> {
  private final MembersInjector<LeaguesPresenter> membersInjector;
  private final Provider<LeagueManager> leagueManagerProvider;

  public LeaguesPresenter_Factory(MembersInjector<LeaguesPresenter> membersInjector, Provider<LeagueManager> leagueManagerProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
  }

  @Override
  public LeaguesPresenter get() {
    // A new presenter is built on every call; any sharing comes from the binding's scope.
    return MembersInjectors.injectMembers(membersInjector, new LeaguesPresenter(leagueManagerProvider.get()));
  }

  public static Factory<LeaguesPresenter> create(MembersInjector<LeaguesPresenter> membersInjector, Provider<LeagueManager> leagueManagerProvider) {    return new LeaguesPresenter_Factory(membersInjector, leagueManagerProvider);
  }
}
