/*
 * Dagger factory that constructs a new UserStorage from the provided SharedPreferences each time
 * get is called. create wraps a provider, and the factory does not cache the instance even though
 * UserStorage is annotated @Singleton.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorage_Factory implements Factory<UserStorage> {
  private final Provider<SharedPreferences> userPrefsProvider;

  public UserStorage_Factory(Provider<SharedPreferences> userPrefsProvider) {  
    assert userPrefsProvider != null;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public UserStorage get() {  
    return new UserStorage(userPrefsProvider.get());
  }

  public static Factory<UserStorage> create(Provider<SharedPreferences> userPrefsProvider) {  
    return new UserStorage_Factory(userPrefsProvider);
  }
}
