package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.BetService;

import retrofit2.Retrofit;

/**
 * Supplies a BetService built by the module from the Retrofit provider on every get(). No result
 * is stored between calls.
 */
public final class RetrofitModule_ProvideBetServiceFactory implements Factory<BetService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideBetServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BetService get() {
        return Preconditions.checkNotNull(module.provideBetService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BetService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideBetServiceFactory(module, retrofitProvider);
    }

    /**
     * Static call into the module, without the null check that get() adds.
     */
    public static BetService proxyProvideBetService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideBetService(retrofit);
    }
}
