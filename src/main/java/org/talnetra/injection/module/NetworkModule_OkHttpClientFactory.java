/*
 * Builds the OkHttpClient by pulling one value from each of five providers and passing them to
 * NetworkModule.okHttpClient, which chains the interceptors and sets the cache. The providers are
 * only stored at construction and read when get() runs, so creating this factory builds none of
 * them. A null result from the module becomes a NullPointerException with the fixed message. The
 * static proxy skips that check and takes ready values instead of providers.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.talnetra.model.data.network.interceptor.AuthAddingInterceptor;
import org.talnetra.model.data.network.interceptor.NetworkConnectionInterceptor;
import org.talnetra.model.data.network.interceptor.PaginationAddingInterceptor;

/**
 * Supplies the OkHttpClient from NetworkModule.okHttpClient(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<AuthAddingInterceptor> authAddingInterceptorProvider;

  private final Provider<PaginationAddingInterceptor> paginationAddingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Each assert guards one argument, but only when assertions are enabled; without them a null
   * provider is kept and fails with a NullPointerException on the first get().
   */
  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<AuthAddingInterceptor> authAddingInterceptorProvider, Provider<PaginationAddingInterceptor> paginationAddingInterceptorProvider, Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert networkConnectionInterceptorProvider != null;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    assert authAddingInterceptorProvider != null;
    this.authAddingInterceptorProvider = authAddingInterceptorProvider;
    assert paginationAddingInterceptorProvider != null;
    this.paginationAddingInterceptorProvider = paginationAddingInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order logging,
    // connection, auth, pagination, cache. If one of them throws, the later ones are not asked and
    // the module is never called.
    return Preconditions.checkNotNull(
        module.okHttpClient(loggingInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), authAddingInterceptorProvider.get(), paginationAddingInterceptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor, reached through a static method.
   */
  public static Factory<OkHttpClient> create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<AuthAddingInterceptor> authAddingInterceptorProvider, Provider<PaginationAddingInterceptor> paginationAddingInterceptorProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, networkConnectionInterceptorProvider, authAddingInterceptorProvider, paginationAddingInterceptorProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#okHttpClient}, without the null check. */
  public static OkHttpClient proxyOkHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor, AuthAddingInterceptor authAddingInterceptor, PaginationAddingInterceptor paginationAddingInterceptor, Cache cache) {
    // Takes the five dependencies already resolved, so no provider is consulted, and a null from
    // the module is returned as it is.
    return instance.okHttpClient(loggingInterceptor, networkConnectionInterceptor, authAddingInterceptor, paginationAddingInterceptor, cache);
  }
}
