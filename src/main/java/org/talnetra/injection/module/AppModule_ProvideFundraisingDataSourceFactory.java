/*
 * Produces a FundraisingDataSource by handing a FundraisingService, fetched from its provider, to
 * AppModule.provideFundraisingDataSource. Its result is the input type consumed by the
 * FundraisingManager factory, so the two form a chain from service to data source to manager.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.FundraisingService;
import org.talnetra.model.domain.datasource.FundraisingDataSource;

public final class AppModule_ProvideFundraisingDataSourceFactory
    implements Factory<FundraisingDataSource> {
  private final AppModule module;

  private final Provider<FundraisingService> fundraisingService;

  public AppModule_ProvideFundraisingDataSourceFactory(
      AppModule module, Provider<FundraisingService> fundraisingService) {
    // With assertions disabled these lines only assign, so a null provider is noticed at the first
    // get().
    assert module != null;
    this.module = module;
    assert fundraisingService != null;
    this.fundraisingService = fundraisingService;
  }

  @Override
  public FundraisingDataSource get() {
    // The service provider is asked each time; a null data source from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFundraisingDataSource(fundraisingService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FundraisingDataSource> create(
      AppModule module, Provider<FundraisingService> fundraisingService) {
    return new AppModule_ProvideFundraisingDataSourceFactory(module, fundraisingService);
  }

  /** Proxies {@link AppModule#provideFundraisingDataSource(FundraisingService)}. */
  public static FundraisingDataSource proxyProvideFundraisingDataSource(
      AppModule instance, FundraisingService fundraisingService) {
    // This direct call bypasses both the provider and the null check.
    return instance.provideFundraisingDataSource(fundraisingService);
  }
}
