/*
 * Builds a new TeamManagerImpl on every get() call as a Dagger Factory, so each instance starts
 * with its own empty team cache and takes its TeamDataSource from the Provider at that moment.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.TeamDataSource;

public final class TeamManagerImpl_Factory implements Factory<TeamManagerImpl> {
  private final Provider<TeamDataSource> teamDataSourceProvider;

  public TeamManagerImpl_Factory(Provider<TeamDataSource> teamDataSourceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces at get().
    assert teamDataSourceProvider != null;
    this.teamDataSourceProvider = teamDataSourceProvider;
  }

  @Override
  public TeamManagerImpl get() {
    return new TeamManagerImpl(teamDataSourceProvider.get());
  }

  public static Factory<TeamManagerImpl> create(Provider<TeamDataSource> teamDataSourceProvider) {
    return new TeamManagerImpl_Factory(teamDataSourceProvider);
  }
}
