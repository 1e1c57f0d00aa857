/*
 * Builds MatchDataSourceImpl instances for Dagger from a MatchService provider; create is a static
 * shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.MatchService;

public final class MatchDataSourceImpl_Factory implements Factory<MatchDataSourceImpl> {
  private final Provider<MatchService> matchServiceProvider;

  public MatchDataSourceImpl_Factory(Provider<MatchService> matchServiceProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // inside get.
    assert matchServiceProvider != null;
    this.matchServiceProvider = matchServiceProvider;
  }

  @Override
  public MatchDataSourceImpl get() {  
    // Each call asks the provider again and constructs a new data source.
    return new MatchDataSourceImpl(matchServiceProvider.get());
  }

  public static Factory<MatchDataSourceImpl> create(Provider<MatchService> matchServiceProvider) {  
    return new MatchDataSourceImpl_Factory(matchServiceProvider);
  }
}
