/*
 * Produces TeamService for Dagger: get takes a Retrofit from the injected provider, calls
 * RetrofitModule.provideTeamService, and throws NullPointerException on a null result.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.TeamService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTeamServiceFactory implements Factory<TeamService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideTeamServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts are no-ops unless the JVM runs with assertions on; a null here would
        // otherwise only fail once get runs.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TeamService get() {
        return Preconditions.checkNotNull(module.provideTeamService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideTeamServiceFactory(module, retrofitProvider);
    }

    /**
     * Skips the provider and null check, calling the module with the given Retrofit.
     */
    public static TeamService proxyProvideTeamService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideTeamService(retrofit);
    }
}
