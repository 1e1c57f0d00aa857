/*
 * Dagger Factory that builds a BetManagerImpl from a BetDataSource Provider. Each get() pulls a
 * data source from the provider and constructs a new manager.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.BetDataSource;

public final class BetManagerImpl_Factory implements Factory<BetManagerImpl> {
  private final Provider<BetDataSource> betDataSourceProvider;

  public BetManagerImpl_Factory(Provider<BetDataSource> betDataSourceProvider) {
    // The check runs only when the JVM has assertions enabled.
    assert betDataSourceProvider != null;
    this.betDataSourceProvider = betDataSourceProvider;
  }

  @Override
  public BetManagerImpl get() {
    // No caching here: every call returns a new instance.
    return new BetManagerImpl(betDataSourceProvider.get());
  }

  public static Factory<BetManagerImpl> create(
      Provider<BetDataSource> betDataSourceProvider) {
    return new BetManagerImpl_Factory(betDataSourceProvider);
  }
}
