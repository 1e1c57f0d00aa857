/*
 * Builds a DeviceTokenDataSource by passing a DeviceTokenService and a SecureStorage, each read
 * from its own provider, to AppModule.provideDeviceTokenDataSource. create wires the providers
 * once, get() resolves them and calls the module on every request, and the static proxy calls the
 * module directly with instances the caller already holds.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.DeviceTokenService;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.domain.datasource.DeviceTokenDataSource;

public final class AppModule_ProvideDeviceTokenDataSourceFactory implements Factory<DeviceTokenDataSource> {
  private final AppModule module;

  private final Provider<DeviceTokenService> deviceTokenService;

  private final Provider<SecureStorage> secureStorage;

  public AppModule_ProvideDeviceTokenDataSourceFactory(
      AppModule module,
      Provider<DeviceTokenService> deviceTokenService,
      Provider<SecureStorage> secureStorage) {
    // These asserts check only when assertions are enabled; with them off, a null provider is kept
    // and shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert deviceTokenService != null;
    this.deviceTokenService = deviceTokenService;
    assert secureStorage != null;
    this.secureStorage = secureStorage;
  }

  @Override
  public DeviceTokenDataSource get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the
    // storage provider; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeviceTokenDataSource(deviceTokenService.get(), secureStorage.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceTokenDataSource> create(
      AppModule module,
      Provider<DeviceTokenService> deviceTokenService,
      Provider<SecureStorage> secureStorage) {
    return new AppModule_ProvideDeviceTokenDataSourceFactory(
        module, deviceTokenService, secureStorage);
  }

  /** Proxies {@link AppModule#provideDeviceTokenDataSource(DeviceTokenService, SecureStorage)}. */
  public static DeviceTokenDataSource proxyProvideDeviceTokenDataSource(
      AppModule instance, DeviceTokenService deviceTokenService, SecureStorage secureStorage) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideDeviceTokenDataSource(deviceTokenService, secureStorage);
  }
}
