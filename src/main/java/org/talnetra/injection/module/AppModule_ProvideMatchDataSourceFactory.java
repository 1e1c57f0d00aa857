/*
 * Supplies a MatchDataSource by calling AppModule.provideMatchDataSource with a MatchService
 * obtained from its provider. The produced type is one of the two inputs of the MatchManager
 * factory, linking the match service to the match manager.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.MatchService;
import org.talnetra.model.domain.datasource.MatchDataSource;

public final class AppModule_ProvideMatchDataSourceFactory implements Factory<MatchDataSource> {
  private final AppModule module;

  private final Provider<MatchService> matchService;

  public AppModule_ProvideMatchDataSourceFactory(
      AppModule module, Provider<MatchService> matchService) {
    // With assertions off, these checks vanish and nulls are stored as given.
    assert module != null;
    this.module = module;
    assert matchService != null;
    this.matchService = matchService;
  }

  @Override
  public MatchDataSource get() {
    // The service provider is read on each call; a null data source is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMatchDataSource(matchService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchDataSource> create(
      AppModule module, Provider<MatchService> matchService) {
    return new AppModule_ProvideMatchDataSourceFactory(module, matchService);
  }

  /** Proxies {@link AppModule#provideMatchDataSource(MatchService)}. */
  public static MatchDataSource proxyProvideMatchDataSource(
      AppModule instance, MatchService matchService) {
    return instance.provideMatchDataSource(matchService);
  }
}
