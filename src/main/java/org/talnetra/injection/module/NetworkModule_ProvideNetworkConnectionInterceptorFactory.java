/*
 * Factory for the NetworkConnectionInterceptor. get() asks the ConnectivityManager provider for a
 * manager and hands it to NetworkModule.provideNetworkConnectionInterceptor. It then rejects a
 * null result with a NullPointerException carrying the fixed message. create() wraps the
 * constructor, and the proxy calls the module with a manager already in hand, skipping both the
 * provider and the null check.
 */
package org.talnetra.injection.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.interceptor.NetworkConnectionInterceptor;

/**
 * Supplies the NetworkConnectionInterceptor from NetworkModule.provideNetworkConnectionInterceptor(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final NetworkModule module;

  /**
   * Read once per get(); the factory keeps no reference to the manager after passing it on.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkModule_ProvideNetworkConnectionInterceptorFactory(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    assert module != null;
    this.module = module;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideNetworkConnectionInterceptor(connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectionInterceptor> create(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(module, connectivityManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideNetworkConnectionInterceptor}, without the null check. */
  public static NetworkConnectionInterceptor proxyProvideNetworkConnectionInterceptor(NetworkModule instance, ConnectivityManager connectivityManager) {
    return instance.provideNetworkConnectionInterceptor(connectivityManager);
  }
}
