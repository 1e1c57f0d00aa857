package org.talnetra.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from ContextModule.context(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }

  /** Proxies {@link ContextModule#context}, without the null check. */
  public static Context proxyContext(ContextModule instance) {
    return instance.context();
  }
}
