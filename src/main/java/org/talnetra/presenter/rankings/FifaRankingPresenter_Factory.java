/*
 * Dagger factory that builds a FifaRankingPresenter with a LeagueManager taken from its provider.
 * It then runs the members injector on the new instance before returning it.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.LeagueManager;

public final class FifaRankingPresenter_Factory implements Factory<FifaRankingPresenter> {
  private final MembersInjector<FifaRankingPresenter> membersInjector;
  private final Provider<LeagueManager> leagueManagerProvider;

  public FifaRankingPresenter_Factory(
      MembersInjector<FifaRankingPresenter> membersInjector,
      Provider<LeagueManager> leagueManagerProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
  }

  @Override
  public FifaRankingPresenter get() {  
    // Each call asks the provider for a LeagueManager and creates a fresh presenter; injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new FifaRankingPresenter(leagueManagerProvider.get()));
  }

  public static Factory<FifaRankingPresenter> create(
      MembersInjector<FifaRankingPresenter> membersInjector,
      Provider<LeagueManager> leagueManagerProvider) {  
    return new FifaRankingPresenter_Factory(membersInjector, leagueManagerProvider);
  }
}
