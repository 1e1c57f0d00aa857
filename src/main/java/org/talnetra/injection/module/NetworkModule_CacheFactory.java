package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies the Cache from NetworkModule.cache(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    assert module != null;
    this.module = module;
    assert cacheFileProvider != null;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.cache(cacheFileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<File> cacheFileProvider) {
    return new NetworkModule_CacheFactory(module, cacheFileProvider);
  }

  /** Proxies {@link NetworkModule#cache}, without the null check. */
  public static Cache proxyCache(NetworkModule instance, File cacheFile) {
    return instance.cache(cacheFile);
  }
}
