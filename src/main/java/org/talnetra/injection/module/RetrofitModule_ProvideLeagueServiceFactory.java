/*
 * Provides LeagueService instances for Dagger: get obtains Retrofit from the injected provider,
 * builds the service through RetrofitModule.provideLeagueService, and throws if that returns null.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.LeagueService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideLeagueServiceFactory implements Factory<LeagueService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideLeagueServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LeagueService get() {
        // Preconditions.checkNotNull throws NullPointerException carrying the message below when
        // provideLeagueService returns null; otherwise the value passes through.
        return Preconditions.checkNotNull(module.provideLeagueService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeagueService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideLeagueServiceFactory(module, retrofitProvider);
    }

    /**
     * Bypasses the provider and the null check, using the Retrofit passed in.
     */
    public static LeagueService proxyProvideLeagueService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideLeagueService(retrofit);
    }
}
