/*
 * Factory for Picasso. get() asks for a Context and then a downloader, passes both to
 * PicassoModule.picasso, and throws a NullPointerException with the fixed message if the result is
 * null. The constructor only stores its three arguments, so nothing is built until get() runs.
 * create() wraps the constructor, and the proxy takes both values ready-made and skips the null
 * check.
 */
package org.talnetra.injection.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Picasso from PicassoModule.picasso(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public PicassoModule_PicassoFactory(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates the arguments left to right, so if the context provider throws, the
    // downloader provider is never asked.
    return Preconditions.checkNotNull(
        module.picasso(contextProvider.get(), downloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider, downloaderProvider);
  }

  /** Proxies {@link PicassoModule#picasso}, without the null check. */
  public static Picasso proxyPicasso(PicassoModule instance, Context context, OkHttp3Downloader downloader) {
    return instance.picasso(context, downloader);
  }
}
