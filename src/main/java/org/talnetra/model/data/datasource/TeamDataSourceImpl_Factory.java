/*
 * Builds TeamDataSourceImpl instances for Dagger from a TeamService provider; create is a static
 * shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.TeamService;

public final class TeamDataSourceImpl_Factory implements Factory<TeamDataSourceImpl> {
  private final Provider<TeamService> teamServiceProvider;

  public TeamDataSourceImpl_Factory(Provider<TeamService> teamServiceProvider) {  
    // The assert is checked only with assertions enabled; otherwise a null provider fails later,
    // in get.
    assert teamServiceProvider != null;
    this.teamServiceProvider = teamServiceProvider;
  }

  @Override
  public TeamDataSourceImpl get() {  
    // Each call asks the provider anew and builds a new data source.
    return new TeamDataSourceImpl(teamServiceProvider.get());
  }

  public static Factory<TeamDataSourceImpl> create(Provider<TeamService> teamServiceProvider) {  
    return new TeamDataSourceImpl_Factory(teamServiceProvider);
  }
}
