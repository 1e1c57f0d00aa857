/*
 * Factory for the PaginationAddingInterceptor, which NetworkModule builds with no arguments. get()
 * calls the module and turns a null result into a NullPointerException with the fixed message.
 * With no providers to hold, the module is its only state. create() and the proxy are static
 * routes to the constructor and to the unchecked module call.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.talnetra.model.data.network.interceptor.PaginationAddingInterceptor;

/**
 * Supplies the PaginationAddingInterceptor from NetworkModule.providePaginationAddingInterceptor(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_ProvidePaginationAddingInterceptorFactory implements Factory<PaginationAddingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidePaginationAddingInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaginationAddingInterceptor get() {
    // Each call reaches the module, which creates a new interceptor every time.
    return Preconditions.checkNotNull(
        module.providePaginationAddingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaginationAddingInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvidePaginationAddingInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#providePaginationAddingInterceptor}, without the null check. */
  public static PaginationAddingInterceptor proxyProvidePaginationAddingInterceptor(NetworkModule instance) {
    return instance.providePaginationAddingInterceptor();
  }
}
