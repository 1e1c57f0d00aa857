/*
 * Gives Dagger UserService instances by fetching Retrofit from its provider on each get and
 * passing it to RetrofitModule.provideUserService, with a null result rejected.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.UserService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideUserServiceFactory implements Factory<UserService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideUserServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserService get() {
        // checkNotNull throws NullPointerException with the message shown if provideUserService
        // returns null; a non-null service is returned as is.
        return Preconditions.checkNotNull(module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideUserServiceFactory(module, retrofitProvider);
    }

    /**
     * Static shortcut for a known Retrofit; no null check is applied.
     */
    public static UserService proxyProvideUserService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideUserService(retrofit);
    }
}
