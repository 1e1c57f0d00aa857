/*
 * Dagger factory that makes a new LeagueRankingPresenter on each get call and runs the members
 * injector on it to set its LeagueManager.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeagueRankingPresenter_Factory implements Factory<LeagueRankingPresenter> {
  private final MembersInjector<LeagueRankingPresenter> membersInjector;

  public LeagueRankingPresenter_Factory(MembersInjector<LeagueRankingPresenter> membersInjector) {  
    // Null is rejected here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LeagueRankingPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new LeagueRankingPresenter());
  }

  public static Factory<LeagueRankingPresenter> create(
      MembersInjector<LeagueRankingPresenter> membersInjector) {  
    return new LeagueRankingPresenter_Factory(membersInjector);
  }
}
