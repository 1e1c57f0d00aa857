/*
 * Creates FundraisingService for Dagger by fetching the Retrofit from its provider on every get
 * and passing it to RetrofitModule.provideFundraisingService, then rejecting a null result.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.FundraisingService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFundraisingServiceFactory implements Factory<FundraisingService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideFundraisingServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        // Without the -ea JVM flag these checks do nothing, so a null module or provider surfaces
        // as a NullPointerException in get instead.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FundraisingService get() {
        return Preconditions.checkNotNull(module.provideFundraisingService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FundraisingService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideFundraisingServiceFactory(module, retrofitProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; it has no null check on the result.
     */
    public static FundraisingService proxyProvideFundraisingService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideFundraisingService(retrofit);
    }
}
