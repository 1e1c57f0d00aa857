package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.DeviceTokenService;

import retrofit2.Retrofit;

/**
 * Supplies a DeviceTokenService built by the module from the Retrofit provider on every get(). No result
 * is stored between calls.
 */
public final class RetrofitModule_ProvideDeviceTokenServiceFactory implements Factory<DeviceTokenService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideDeviceTokenServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeviceTokenService get() {
        return Preconditions.checkNotNull(module.provideDeviceTokenService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceTokenService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideDeviceTokenServiceFactory(module, retrofitProvider);
    }

    /**
     * Static call into the module, without the null check that get() adds.
     */
    public static DeviceTokenService proxyProvideDeviceTokenService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideDeviceTokenService(retrofit);
    }
}
