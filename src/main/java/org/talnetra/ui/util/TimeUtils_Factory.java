/*
 * Builds a new TimeUtils on every get, taking the zone from the provider at that moment. create
 * only wraps the provider, and the constructor asserts that the provider is non-null when
 * assertions are enabled.
 */
package org.talnetra.ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZoneId;

public final class TimeUtils_Factory implements Factory<TimeUtils> {
    private final Provider<ZoneId> zoneIdProvider;

    public TimeUtils_Factory(Provider<ZoneId> zoneIdProvider) {
        assert zoneIdProvider != null;
        this.zoneIdProvider = zoneIdProvider;
    }

    @Override
    public TimeUtils get() {
        return new TimeUtils(zoneIdProvider.get());
    }

    public static Factory<TimeUtils> create(Provider<ZoneId> zoneIdProvider) {
        return new TimeUtils_Factory(zoneIdProvider);
    }
}
