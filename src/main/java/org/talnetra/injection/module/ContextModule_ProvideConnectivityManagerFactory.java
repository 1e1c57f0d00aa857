/*
 * Exposes ContextModule's package-private connectivityManager binding to Dagger, which works
 * because this factory sits in the same package.
 */
package org.talnetra.injection.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ContextModule module;

  public ContextModule_ProvideConnectivityManagerFactory(ContextModule module) {
    // The assert checks only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // A null ConnectivityManager, possible if the system service lookup fails, is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.connectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(ContextModule module) {
    return new ContextModule_ProvideConnectivityManagerFactory(module);
  }

  /** Proxies {@link ContextModule#connectivityManager()}. */
  public static ConnectivityManager proxyProvideConnectivityManager(ContextModule instance) {
    // This path returns the service without the null check.
    return instance.connectivityManager();
  }
}
