/*
 * Dagger factory for NetworkConnectionInterceptor: each get call pulls a ConnectivityManager from
 * the provider and builds a fresh interceptor, and create wraps a provider in a new factory. The
 * constructor's assert on the provider only runs when Java assertions are enabled.
 */
package org.talnetra.model.data.network.interceptor;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionInterceptor_Factory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectionInterceptor_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {  
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {  
    return new NetworkConnectionInterceptor(connectivityManagerProvider.get());
  }

  public static Factory<NetworkConnectionInterceptor> create(Provider<ConnectivityManager> connectivityManagerProvider) {  
    return new NetworkConnectionInterceptor_Factory(connectivityManagerProvider);
  }
}
