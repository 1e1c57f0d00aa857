/*
 * Yields ShareService for Dagger on each get by fetching Retrofit from its provider and passing it
 * to RetrofitModule.provideShareService, which must not return null.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.ShareService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideShareServiceFactory implements Factory<ShareService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideShareServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShareService get() {
        // The provider is consulted on every call and no service is cached here, so each get
        // builds through the module again.
        return Preconditions.checkNotNull(module.provideShareService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideShareServiceFactory(module, retrofitProvider);
    }

    /**
     * Caller supplies Retrofit directly; a null from the module is returned unchecked.
     */
    public static ShareService proxyProvideShareService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideShareService(retrofit);
    }
}
