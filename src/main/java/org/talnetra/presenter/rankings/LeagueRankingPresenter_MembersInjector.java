/*
 * Sets the leagueManager field of a LeagueRankingPresenter to a value taken from the provider,
 * which is asked again on every injection.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.LeagueManager;

public final class LeagueRankingPresenter_MembersInjector implements MembersInjector<LeagueRankingPresenter> {
  private final Provider<LeagueManager> leagueManagerProvider;

  public LeagueRankingPresenter_MembersInjector(Provider<LeagueManager> leagueManagerProvider) {  
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
  }

  public static MembersInjector<LeagueRankingPresenter> create(Provider<LeagueManager> leagueManagerProvider) {  
      return new LeagueRankingPresenter_MembersInjector(leagueManagerProvider);
  }

  @Override
  public void injectMembers(LeagueRankingPresenter instance) {  
    // Throws NullPointerException for a null instance before the provider is called.
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  
    instance.leagueManager = leagueManagerProvider.get();
  }

  /**
   * Static variant with no null check, taking the provider as an argument rather than using the
   * stored one.
   */
  public static void injectLeagueManager(LeagueRankingPresenter instance, Provider<LeagueManager> leagueManagerProvider) {  
    instance.leagueManager = leagueManagerProvider.get();
  }
}
