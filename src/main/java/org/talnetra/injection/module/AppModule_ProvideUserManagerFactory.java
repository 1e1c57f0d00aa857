/*
 * Produces a UserManager by combining a UserDataSource, a FriendDataSource and a
 * DeviceTokenDataSource through AppModule.provideUserManager. Those three types are the outputs of
 * the user, friend and device-token data source factories, and UserManager is itself an input of
 * the MessagingManager factory, so this class sits in the middle of that chain. get() resolves all
 * three providers on each call.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.DeviceTokenDataSource;
import org.talnetra.model.domain.datasource.FriendDataSource;
import org.talnetra.model.domain.datasource.UserDataSource;
import org.talnetra.model.domain.manager.UserManager;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<UserDataSource> userDataSource;

  private final Provider<FriendDataSource> friendDataSource;

  private final Provider<DeviceTokenDataSource> deviceTokenDataSource;

  public AppModule_ProvideUserManagerFactory(
      AppModule module,
      Provider<UserDataSource> userDataSource,
      Provider<FriendDataSource> friendDataSource,
      Provider<DeviceTokenDataSource> deviceTokenDataSource) {
    // Only active when assertions are enabled; otherwise nulls are kept and show up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert userDataSource != null;
    this.userDataSource = userDataSource;
    assert friendDataSource != null;
    this.friendDataSource = friendDataSource;
    assert deviceTokenDataSource != null;
    this.deviceTokenDataSource = deviceTokenDataSource;
  }

  @Override
  public UserManager get() {
    // Providers are asked left to right, user data source first and device token data source last;
    // a failure in an earlier one means the later ones and the module are not reached. A null
    // manager is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserManager(
            userDataSource.get(), friendDataSource.get(), deviceTokenDataSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(
      AppModule module,
      Provider<UserDataSource> userDataSource,
      Provider<FriendDataSource> friendDataSource,
      Provider<DeviceTokenDataSource> deviceTokenDataSource) {
    return new AppModule_ProvideUserManagerFactory(
        module, userDataSource, friendDataSource, deviceTokenDataSource);
  }

  /** Proxies {@link AppModule#provideUserManager(UserDataSource, FriendDataSource, DeviceTokenDataSource)}. */
  public static UserManager proxyProvideUserManager(
      AppModule instance,
      UserDataSource userDataSource,
      FriendDataSource friendDataSource,
      DeviceTokenDataSource deviceTokenDataSource) {
    // Returns the module's UserManager directly, with no null check.
    return instance.provideUserManager(userDataSource, friendDataSource, deviceTokenDataSource);
  }
}
