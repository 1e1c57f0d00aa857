/*
 * Dagger factory that creates a LeagueGoalsRankingPresenter with its no-argument constructor, then
 * fills its injected fields through the members injector.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeagueGoalsRankingPresenter_Factory implements Factory<LeagueGoalsRankingPresenter> {
  private final MembersInjector<LeagueGoalsRankingPresenter> membersInjector;

  public LeagueGoalsRankingPresenter_Factory(MembersInjector<LeagueGoalsRankingPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LeagueGoalsRankingPresenter get() {  
    // A new presenter is made on each call; its leagueManager field stays null until injectMembers
    // sets it here.
    return MembersInjectors.injectMembers(
        membersInjector, new LeagueGoalsRankingPresenter());
  }

  public static Factory<LeagueGoalsRankingPresenter> create(
      MembersInjector<LeagueGoalsRankingPresenter> membersInjector) {  
    return new LeagueGoalsRankingPresenter_Factory(membersInjector);
  }
}
