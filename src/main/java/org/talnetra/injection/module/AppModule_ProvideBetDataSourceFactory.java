/*
 * Supplies BetDataSource instances to the Dagger graph by calling AppModule.provideBetDataSource
 * with a BetService taken from its provider. get() does no caching: each call fetches a BetService
 * and runs the module method again. A null result throws NullPointerException with the given
 * message. The static proxy calls the module method directly, without a factory instance.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.talnetra.model.data.network.BetService;
import org.talnetra.model.domain.datasource.BetDataSource;

public final class AppModule_ProvideBetDataSourceFactory implements Factory<BetDataSource> {
  private final AppModule module;
  private final javax.inject.Provider<BetService> betServiceProvider;

  public AppModule_ProvideBetDataSourceFactory(
      AppModule module,
      javax.inject.Provider<BetService> betServiceProvider) {
    assert module != null;
    this.module = module;
    assert betServiceProvider != null;
    this.betServiceProvider = betServiceProvider;
  }

  @Override
  public BetDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideBetDataSource(betServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetDataSource> create(
      AppModule module, javax.inject.Provider<BetService> betServiceProvider) {  
    return new AppModule_ProvideBetDataSourceFactory(module, betServiceProvider);
  }

  /** Proxies {@link AppModule#provideBetDataSource(BetService)}. */
  public static BetDataSource proxyProvideBetDataSource(AppModule instance, BetService betService) {
    return instance.provideBetDataSource(betService);
  }
}
