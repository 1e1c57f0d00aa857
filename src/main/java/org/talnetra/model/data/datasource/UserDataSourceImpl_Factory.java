/*
 * Supplies UserDataSourceImpl to Dagger from three providers, one per constructor argument; create
 * is a static shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.SessionService;
import org.talnetra.model.data.network.UserService;
import org.talnetra.model.data.storage.UserStorage;

public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<SessionService> sessionServiceProvider;
  private final Provider<UserStorage> userStorageProvider;

  public UserDataSourceImpl_Factory(Provider<UserService> userServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<UserStorage> userStorageProvider) {  
    // Each assert runs only with assertions enabled, and it checks the providers, not the values
    // they later return.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert sessionServiceProvider != null;
    this.sessionServiceProvider = sessionServiceProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public UserDataSourceImpl get() {  
    // Each call asks all three providers again and returns a new data source. Two data sources
    // share a UserStorage, and with it the login state, only if that provider returns the same
    // instance.
    return new UserDataSourceImpl(userServiceProvider.get(), sessionServiceProvider.get(), userStorageProvider.get());
  }

  public static Factory<UserDataSourceImpl> create(Provider<UserService> userServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<UserStorage> userStorageProvider) {  
    return new UserDataSourceImpl_Factory(userServiceProvider, sessionServiceProvider, userStorageProvider);
  }
}
