/*
 * Wraps a FundraisingDataSource into a FundraisingManager through
 * AppModule.provideFundraisingManager. The data source comes from a provider read on each get(),
 * which is the same type the FundraisingDataSource factory yields, giving a two-step path from
 * service to manager.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.FundraisingDataSource;
import org.talnetra.model.domain.manager.FundraisingManager;

public final class AppModule_ProvideFundraisingManagerFactory
    implements Factory<FundraisingManager> {
  private final AppModule module;

  private final Provider<FundraisingDataSource> fundraisingDataSource;

  public AppModule_ProvideFundraisingManagerFactory(
      AppModule module, Provider<FundraisingDataSource> fundraisingDataSource) {
    // Checked only under enabled assertions; otherwise a null slips through to get().
    assert module != null;
    this.module = module;
    assert fundraisingDataSource != null;
    this.fundraisingDataSource = fundraisingDataSource;
  }

  @Override
  public FundraisingManager get() {
    // A fresh module call happens on every get(); a null manager is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFundraisingManager(fundraisingDataSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FundraisingManager> create(
      AppModule module, Provider<FundraisingDataSource> fundraisingDataSource) {
    return new AppModule_ProvideFundraisingManagerFactory(module, fundraisingDataSource);
  }

  /** Proxies {@link AppModule#provideFundraisingManager(FundraisingDataSource)}. */
  public static FundraisingManager proxyProvideFundraisingManager(
      AppModule instance, FundraisingDataSource fundraisingDataSource) {
    // Returns whatever the module gives, including null, since no check is applied here.
    return instance.provideFundraisingManager(fundraisingDataSource);
  }
}
