/*
 * Builds LeagueDataSourceImpl instances for Dagger from a LeagueService provider; create is a
 * static shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.LeagueService;

public final class LeagueDataSourceImpl_Factory implements Factory<LeagueDataSourceImpl> {
  private final Provider<LeagueService> leagueServiceProvider;

  public LeagueDataSourceImpl_Factory(Provider<LeagueService> leagueServiceProvider) {  
    // The assert is checked only with assertions enabled; otherwise a null provider fails later,
    // in get.
    assert leagueServiceProvider != null;
    this.leagueServiceProvider = leagueServiceProvider;
  }

  @Override
  public LeagueDataSourceImpl get() {  
    // The provider is queried on every call, and a new data source is returned each time.
    return new LeagueDataSourceImpl(leagueServiceProvider.get());
  }

  public static Factory<LeagueDataSourceImpl> create(Provider<LeagueService> leagueServiceProvider) {  
    return new LeagueDataSourceImpl_Factory(leagueServiceProvider);
  }
}
