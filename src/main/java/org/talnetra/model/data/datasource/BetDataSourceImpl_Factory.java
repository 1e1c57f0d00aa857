/*
 * Creates a new BetDataSourceImpl on every get, wiring in the BetService fetched from the injected
 * provider; no instance is cached here.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.BetService;

public final class BetDataSourceImpl_Factory implements Factory<BetDataSourceImpl> {
    private final Provider<BetService> betServiceProvider;

    public BetDataSourceImpl_Factory(Provider<BetService> betServiceProvider) {
        // Only checked when assertions are enabled; otherwise a null provider fails in get.
        assert betServiceProvider != null;
        this.betServiceProvider = betServiceProvider;
    }

    @Override
    public BetDataSourceImpl get() {
        return new BetDataSourceImpl(betServiceProvider.get());
    }

    public static Factory<BetDataSourceImpl> create(Provider<BetService> betServiceProvider) {
        return new BetDataSourceImpl_Factory(betServiceProvider);
    }
}
