/*
 * Dagger factory that builds a LeagueChoosePresenter on each get call. It takes a LeagueManager
 * from its provider, constructs the presenter, then applies the members injector before returning
 * it.
 */
package org.talnetra.presenter.league;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.LeagueManager;

public final class LeagueChoosePresenter_Factory implements Factory<LeagueChoosePresenter> {
  private final MembersInjector<LeagueChoosePresenter> membersInjector;
  private final Provider<LeagueManager> leagueManagerProvider;

  public LeagueChoosePresenter_Factory(MembersInjector<LeagueChoosePresenter> membersInjector, Provider<LeagueManager> leagueManagerProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
  }

  @Override
  public LeagueChoosePresenter get() {
    // A new presenter is built on every call; any sharing comes from the binding's scope.
    return MembersInjectors.injectMembers(membersInjector, new LeagueChoosePresenter(leagueManagerProvider.get()));
  }

  public static Factory<LeagueChoosePresenter> create(MembersInjector<LeagueChoosePresenter> membersInjector, Provider<LeagueManager> leagueManagerProvider) {    return new LeagueChoosePresenter_Factory(membersInjector, leagueManagerProvider);
  }
}
