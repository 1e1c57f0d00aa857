/*
 * Supplies the ZoneId used by other factories, such as the current-time one, by calling
 * AppModule.provideZoneId on each get() and rejecting a null result.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.ZoneId;

public final class AppModule_ProvideZoneIdFactory implements Factory<ZoneId> {
  private final AppModule module;

  public AppModule_ProvideZoneIdFactory(AppModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ZoneId get() {
    // With no provider inputs, the only work is the module call and the null check, which throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideZoneId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoneId> create(AppModule module) {
    return new AppModule_ProvideZoneIdFactory(module);
  }

  /** Proxies {@link AppModule#provideZoneId()}. */
  public static ZoneId proxyProvideZoneId(AppModule instance) {
    return instance.provideZoneId();
  }
}
