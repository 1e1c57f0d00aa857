/*
 * Builds a new LeagueManagerImpl on every get() call as a Dagger Factory, reading the
 * LeagueDataSource from its Provider at that moment instead of at construction.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.LeagueDataSource;

public final class LeagueManagerImpl_Factory implements Factory<LeagueManagerImpl> {
  private final Provider<LeagueDataSource> dataSourceProvider;

  public LeagueManagerImpl_Factory(Provider<LeagueDataSource> dataSourceProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at get().
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LeagueManagerImpl get() {
    return new LeagueManagerImpl(dataSourceProvider.get());
  }

  public static Factory<LeagueManagerImpl> create(Provider<LeagueDataSource> dataSourceProvider) {
    return new LeagueManagerImpl_Factory(dataSourceProvider);
  }
}
