/*
 * Builds a new MatchManagerImpl on every get() call as a Dagger Factory, fetching the
 * MatchDataSource and DateFormatter from their Providers at that moment. Because each call yields
 * a fresh manager, each also has its own set of subjects unless the injection graph scopes the
 * result.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.MatchDataSource;
import org.talnetra.ui.util.DateFormatter;

public final class MatchManagerImpl_Factory implements Factory<MatchManagerImpl> {
  private final Provider<MatchDataSource> matchDataSourceProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public MatchManagerImpl_Factory(
      Provider<MatchDataSource> matchDataSourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Asserts only fire with assertions enabled; otherwise a null provider is kept and fails later
    // inside get().
    assert matchDataSourceProvider != null;
    this.matchDataSourceProvider = matchDataSourceProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MatchManagerImpl get() {
    // Provider values are passed in constructor order: data source first, formatter second.
    return new MatchManagerImpl(matchDataSourceProvider.get(), dateFormatterProvider.get());
  }

  public static Factory<MatchManagerImpl> create(
      Provider<MatchDataSource> matchDataSourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MatchManagerImpl_Factory(matchDataSourceProvider, dateFormatterProvider);
  }
}
