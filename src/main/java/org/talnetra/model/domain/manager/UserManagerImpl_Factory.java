/*
 * Builds a new UserManagerImpl on every get() call as a Dagger Factory, taking the user, friend
 * and device-token data sources from their Providers at that moment. Because each call yields a
 * fresh manager, its subjects and pointsReloadPending flag are per instance, and callers share
 * that state only if the injection graph scopes the result.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.DeviceTokenDataSource;
import org.talnetra.model.domain.datasource.FriendDataSource;
import org.talnetra.model.domain.datasource.UserDataSource;

public final class UserManagerImpl_Factory implements Factory<UserManagerImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<FriendDataSource> friendDataSourceProvider;
  private final Provider<DeviceTokenDataSource> deviceTokenDataSourceProvider;

  public UserManagerImpl_Factory(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<DeviceTokenDataSource> deviceTokenDataSourceProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and the failure appears later inside get().
    assert userDataSourceProvider != null;
    this.userDataSourceProvider = userDataSourceProvider;
    assert friendDataSourceProvider != null;
    this.friendDataSourceProvider = friendDataSourceProvider;
    assert deviceTokenDataSourceProvider != null;
    this.deviceTokenDataSourceProvider = deviceTokenDataSourceProvider;
  }

  @Override
  public UserManagerImpl get() {
    // Arguments follow the constructor order: user, friend, then device-token data source;
    // reordering them would not compile, as the three types differ.
    return new UserManagerImpl(
        userDataSourceProvider.get(),
        friendDataSourceProvider.get(),
        deviceTokenDataSourceProvider.get());
  }

  public static Factory<UserManagerImpl> create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<DeviceTokenDataSource> deviceTokenDataSourceProvider) {
    return new UserManagerImpl_Factory(
        userDataSourceProvider, friendDataSourceProvider, deviceTokenDataSourceProvider);
  }
}
