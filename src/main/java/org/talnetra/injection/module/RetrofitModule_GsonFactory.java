package org.talnetra.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from RetrofitModule.gson(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class RetrofitModule_GsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_GsonFactory(RetrofitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitModule module) {
    return new RetrofitModule_GsonFactory(module);
  }

  /** Proxies {@link RetrofitModule#gson}, without the null check. */
  public static Gson proxyGson(RetrofitModule instance) {
    return instance.gson();
  }
}
