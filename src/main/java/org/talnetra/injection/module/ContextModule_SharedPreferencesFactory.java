/*
 * Turns ContextModule.sharedPreferences into a Factory. Each get() first pulls a Context from the
 * context provider and hands it to the module. It then rejects a null result with a
 * NullPointerException carrying the fixed message. create() builds the same object as the
 * constructor, and the proxy calls the module directly.
 */
package org.talnetra.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences from ContextModule.sharedPreferences(). Nothing is cached
 * here; the component wraps this factory in DoubleCheck.
 */
public final class ContextModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ContextModule module;

  /**
   * Asked again on every get(), so this factory holds no Context of its own between calls.
   */
  private final Provider<Context> contextProvider;

  public ContextModule_SharedPreferencesFactory(ContextModule module, Provider<Context> contextProvider) {
    // The asserts run only when assertions are enabled; otherwise a null argument is stored and
    // only shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.sharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_SharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link ContextModule#sharedPreferences}, without the null check. */
  public static SharedPreferences proxySharedPreferences(ContextModule instance, Context context) {
    return instance.sharedPreferences(context);
  }
}
