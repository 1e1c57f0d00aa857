/*
 * Hands MatchService to Dagger by asking a Provider for Retrofit on each get, then calling
 * RetrofitModule.provideMatchService and failing fast if it yields null.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.MatchService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideMatchServiceFactory implements Factory<MatchService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideMatchServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MatchService get() {
        // Whether each call reuses one Retrofit depends on the injected provider; this factory
        // keeps no cached service of its own.
        return Preconditions.checkNotNull(module.provideMatchService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideMatchServiceFactory(module, retrofitProvider);
    }

    /**
     * Direct call into the module with a caller-supplied Retrofit and no null check.
     */
    public static MatchService proxyProvideMatchService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideMatchService(retrofit);
    }
}
