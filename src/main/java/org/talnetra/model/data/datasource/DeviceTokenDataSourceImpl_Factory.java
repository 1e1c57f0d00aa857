/*
 * Builds DeviceTokenDataSourceImpl for Dagger from two providers, one for DeviceTokenService and
 * one for SecureStorage; each get asks both providers and returns a new instance.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.DeviceTokenService;
import org.talnetra.model.data.storage.SecureStorage;

public final class DeviceTokenDataSourceImpl_Factory implements Factory<DeviceTokenDataSourceImpl> {
    private final Provider<DeviceTokenService> deviceTokenServiceProvider;

    private final Provider<SecureStorage> secureStorageProvider;

    public DeviceTokenDataSourceImpl_Factory(Provider<DeviceTokenService> deviceTokenServiceProvider, Provider<SecureStorage> secureStorageProvider) {
        // Both asserts are active only with JVM assertions enabled; without them a null provider
        // is stored and fails on the first get.
        assert deviceTokenServiceProvider != null;
        this.deviceTokenServiceProvider = deviceTokenServiceProvider;
        assert secureStorageProvider != null;
        this.secureStorageProvider = secureStorageProvider;
    }

    @Override
    public DeviceTokenDataSourceImpl get() {
        // The service is fetched before the storage, matching the constructor's parameter order.
        return new DeviceTokenDataSourceImpl(deviceTokenServiceProvider.get(), secureStorageProvider.get());
    }

    public static Factory<DeviceTokenDataSourceImpl> create(Provider<DeviceTokenService> deviceTokenServiceProvider, Provider<SecureStorage> secureStorageProvider) {
        return new DeviceTokenDataSourceImpl_Factory(deviceTokenServiceProvider, secureStorageProvider);
    }
}
