package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the HttpLoggingInterceptor from NetworkModule.loggingInterceptor(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#loggingInterceptor}, without the null check. */
  public static HttpLoggingInterceptor proxyLoggingInterceptor(NetworkModule instance) {
    return instance.loggingInterceptor();
  }
}
