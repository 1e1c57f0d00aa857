/*
 * Lets Dagger obtain SessionService: the factory keeps the module and a Retrofit provider, and get
 * combines them through RetrofitModule.provideSessionService, throwing when the result is null.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.SessionService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideSessionServiceFactory implements Factory<SessionService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideSessionServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        // Asserts are skipped unless assertions are enabled at runtime, so these lines cannot be
        // relied on to reject null.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SessionService get() {
        return Preconditions.checkNotNull(module.provideSessionService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideSessionServiceFactory(module, retrofitProvider);
    }

    /**
     * Same module call as get, but with the given Retrofit and without the null check.
     */
    public static SessionService proxyProvideSessionService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideSessionService(retrofit);
    }
}
