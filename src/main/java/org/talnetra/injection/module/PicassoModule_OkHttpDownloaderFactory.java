/*
 * Factory for the OkHttp3Downloader. get() takes an OkHttpClient from its provider and passes it
 * to PicassoModule.okHttpDownloader. It throws a NullPointerException with the fixed message if
 * the module returns null. create() wraps the constructor, and the proxy takes an already built
 * client and skips the check.
 */
package org.talnetra.injection.module;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttp3Downloader from PicassoModule.okHttpDownloader(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class PicassoModule_OkHttpDownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  /**
   * Asked on each get(); the downloader then sends every image request through the client it
   * returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_OkHttpDownloaderFactory(PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // Nothing is built until this runs, since the constructor only stores the module and the
    // provider.
    return Preconditions.checkNotNull(
        module.okHttpDownloader(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttp3Downloader> create(PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_OkHttpDownloaderFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link PicassoModule#okHttpDownloader}, without the null check. */
  public static OkHttp3Downloader proxyOkHttpDownloader(PicassoModule instance, OkHttpClient okHttpClient) {
    return instance.okHttpDownloader(okHttpClient);
  }
}
