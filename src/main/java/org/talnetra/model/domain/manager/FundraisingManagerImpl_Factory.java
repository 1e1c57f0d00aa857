/*
 * Dagger Factory that builds a FundraisingManagerImpl from a FundraisingDataSource Provider. The
 * constructor and create only store the provider; each get() fetches a data source and returns a
 * new manager.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.FundraisingDataSource;

public final class FundraisingManagerImpl_Factory implements Factory<FundraisingManagerImpl> {
  private final Provider<FundraisingDataSource> fundraisingDataSourceProvider;

  public FundraisingManagerImpl_Factory(
      Provider<FundraisingDataSource> fundraisingDataSourceProvider) {
    // This check runs only with assertions enabled, so in other runs a null provider is stored and
    // fails later in get().
    assert fundraisingDataSourceProvider != null;
    this.fundraisingDataSourceProvider = fundraisingDataSourceProvider;
  }

  @Override
  public FundraisingManagerImpl get() {
    // A new manager on every call, each with whatever the provider returns at that moment.
    return new FundraisingManagerImpl(fundraisingDataSourceProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<FundraisingManagerImpl> create(
      Provider<FundraisingDataSource> fundraisingDataSourceProvider) {
    return new FundraisingManagerImpl_Factory(fundraisingDataSourceProvider);
  }
}
