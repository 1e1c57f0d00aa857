/*
 * Supplies BetManager instances by passing a BetDataSource from its provider to
 * AppModule.provideBetManager. Each get() call runs the module method again, so any reuse of one
 * instance must come from scoping around this factory. A null result throws NullPointerException.
 * The asserts check the constructor arguments only when Java assertions are enabled.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.talnetra.model.domain.datasource.BetDataSource;
import org.talnetra.model.domain.manager.BetManager;

public final class AppModule_ProvideBetManagerFactory implements Factory<BetManager> {
  private final AppModule module;
  private final javax.inject.Provider<BetDataSource> betDataSourceProvider;

  public AppModule_ProvideBetManagerFactory(
      AppModule module,
      javax.inject.Provider<BetDataSource> betDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert betDataSourceProvider != null;
    this.betDataSourceProvider = betDataSourceProvider;
  }

  @Override
  public BetManager get() {  
    return Preconditions.checkNotNull(
        module.provideBetManager(betDataSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetManager> create(
      AppModule module, javax.inject.Provider<BetDataSource> betDataSourceProvider) {  
    return new AppModule_ProvideBetManagerFactory(module, betDataSourceProvider);
  }

  /** Proxies {@link AppModule#provideBetManager(BetDataSource)}. */
  public static BetManager proxyProvideBetManager(AppModule instance, BetDataSource betDataSource) {
    return instance.provideBetManager(betDataSource);
  }
}
