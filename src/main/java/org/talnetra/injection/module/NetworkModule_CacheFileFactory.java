/*
 * Factory that turns NetworkModule.cacheFile into a Provider of the cache File. get() asks the
 * context provider for a Context, passes it to the module, and throws a NullPointerException with
 * the fixed message on a null result. create() is the static route to the same constructor, and
 * the proxy calls the module without the check.
 */
package org.talnetra.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies the File from NetworkModule.cacheFile(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_CacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  /**
   * Read on every get(), so each call builds a new File object from whatever Context the provider
   * returns.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_CacheFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.cacheFile(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_CacheFileFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#cacheFile}, without the null check. */
  public static File proxyCacheFile(NetworkModule instance, Context context) {
    return instance.cacheFile(context);
  }
}
