/*
 * Creates a LeagueDataSource from a LeagueService by calling AppModule.provideLeagueDataSource,
 * reading the service provider on every get(). Its output type is what the LeagueManager factory
 * takes as input, so league data flows service, then data source, then manager.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.LeagueService;
import org.talnetra.model.domain.datasource.LeagueDataSource;

public final class AppModule_ProvideLeagueDataSourceFactory implements Factory<LeagueDataSource> {
  private final AppModule module;

  private final Provider<LeagueService> leagueService;

  public AppModule_ProvideLeagueDataSourceFactory(
      AppModule module, Provider<LeagueService> leagueService) {
    // These null checks run only when the JVM has assertions turned on.
    assert module != null;
    this.module = module;
    assert leagueService != null;
    this.leagueService = leagueService;
  }

  @Override
  public LeagueDataSource get() {
    // Each call resolves the service and asks the module again; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLeagueDataSource(leagueService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeagueDataSource> create(
      AppModule module, Provider<LeagueService> leagueService) {
    return new AppModule_ProvideLeagueDataSourceFactory(module, leagueService);
  }

  /** Proxies {@link AppModule#provideLeagueDataSource(LeagueService)}. */
  public static LeagueDataSource proxyProvideLeagueDataSource(
      AppModule instance, LeagueService leagueService) {
    return instance.provideLeagueDataSource(leagueService);
  }
}
