/*
 * Gives Dagger a LeagueManager built by AppModule.provideLeagueManager from a LeagueDataSource
 * taken from its provider. get() resolves that provider and calls the module each time; the static
 * proxy does the same call with a data source the caller passes in.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.LeagueDataSource;
import org.talnetra.model.domain.manager.LeagueManager;

public final class AppModule_ProvideLeagueManagerFactory implements Factory<LeagueManager> {
  private final AppModule module;

  private final Provider<LeagueDataSource> leagueDataSource;

  public AppModule_ProvideLeagueManagerFactory(
      AppModule module, Provider<LeagueDataSource> leagueDataSource) {
    // Asserts only fire when assertions are enabled, so without them a null reaches get() before
    // failing.
    assert module != null;
    this.module = module;
    assert leagueDataSource != null;
    this.leagueDataSource = leagueDataSource;
  }

  @Override
  public LeagueManager get() {
    // No instance is cached; a null manager from the module results in NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideLeagueManager(leagueDataSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeagueManager> create(
      AppModule module, Provider<LeagueDataSource> leagueDataSource) {
    return new AppModule_ProvideLeagueManagerFactory(module, leagueDataSource);
  }

  /** Proxies {@link AppModule#provideLeagueManager(LeagueDataSource)}. */
  public static LeagueManager proxyProvideLeagueManager(
      AppModule instance, LeagueDataSource leagueDataSource) {
    return instance.provideLeagueManager(leagueDataSource);
  }
}
