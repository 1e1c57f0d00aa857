/*
 * Fills the package-visible leagueManager field of a LeagueGoalsRankingPresenter from a
 * LeagueManager provider, either through the instance method or through the static helper.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.LeagueManager;

public final class LeagueGoalsRankingPresenter_MembersInjector implements MembersInjector<LeagueGoalsRankingPresenter> {
  private final Provider<LeagueManager> leagueManagerProvider;

  public LeagueGoalsRankingPresenter_MembersInjector(Provider<LeagueManager> leagueManagerProvider) {  
    // The null check runs only when assertions are enabled.
    assert leagueManagerProvider != null;
    this.leagueManagerProvider = leagueManagerProvider;
  }

  public static MembersInjector<LeagueGoalsRankingPresenter> create(Provider<LeagueManager> leagueManagerProvider) {  
      return new LeagueGoalsRankingPresenter_MembersInjector(leagueManagerProvider);
  }

  @Override
  public void injectMembers(LeagueGoalsRankingPresenter instance) {  
    // A null instance is rejected with NullPointerException before the provider is called.
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  
    instance.leagueManager = leagueManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance and uses the provider
   * passed in rather than the stored one.
   */
  public static void injectLeagueManager(LeagueGoalsRankingPresenter instance, Provider<LeagueManager> leagueManagerProvider) {  
    instance.leagueManager = leagueManagerProvider.get();
  }
}
