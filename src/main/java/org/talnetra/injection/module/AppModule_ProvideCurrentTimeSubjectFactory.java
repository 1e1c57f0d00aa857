/*
 * Supplies a BehaviorSubject of Instant values to Dagger by calling AppModule.provideCurrentTime
 * with a ZoneId taken from its provider. The zone is looked up on every get(), so the ZoneId used
 * depends on how that provider is bound.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

import rx.subjects.BehaviorSubject;

public final class AppModule_ProvideCurrentTimeSubjectFactory implements Factory<BehaviorSubject<Instant>> {
  private final AppModule module;

  private final Provider<ZoneId> zoneId;

  public AppModule_ProvideCurrentTimeSubjectFactory(AppModule module, Provider<ZoneId> zoneId) {
    // Each assert runs only when assertions are enabled; otherwise a null argument is stored and
    // fails later, at get().
    assert module != null;
    this.module = module;
    assert zoneId != null;
    this.zoneId = zoneId;
  }

  @Override
  public BehaviorSubject<Instant> get() {
    // Nothing is cached here, so each call asks the module again; a null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCurrentTime(zoneId.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<Instant>> create(AppModule module, Provider<ZoneId> zoneId) {
    return new AppModule_ProvideCurrentTimeSubjectFactory(module, zoneId);
  }

  /** Proxies {@link AppModule#provideCurrentTime(ZoneId)}. */
  public static BehaviorSubject<Instant> proxyProvideCurrentTimeSubject(AppModule instance, ZoneId zoneId) {
    return instance.provideCurrentTime(zoneId);
  }
}
