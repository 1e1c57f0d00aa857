/*
 * Dagger factory that builds a new AuthAddingInterceptor on each get call, using the UserStorage
 * its provider returns at that moment. create is the static entry point that wraps a provider in
 * this factory.
 */
package org.talnetra.model.data.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.storage.UserStorage;

public final class AuthAddingInterceptor_Factory implements Factory<AuthAddingInterceptor> {
  private final Provider<UserStorage> userStorageProvider;

  public AuthAddingInterceptor_Factory(Provider<UserStorage> userStorageProvider) {  
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AuthAddingInterceptor get() {  
    return new AuthAddingInterceptor(userStorageProvider.get());
  }

  public static Factory<AuthAddingInterceptor> create(Provider<UserStorage> userStorageProvider) {  
    return new AuthAddingInterceptor_Factory(userStorageProvider);
  }
}
