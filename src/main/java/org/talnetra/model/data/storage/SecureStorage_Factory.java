/*
 * Dagger factory that passes the provided SharedPreferences to a new SecureStorage on each get
 * call. create wraps a provider in a new factory, and the constructor's assert on the provider
 * only runs when assertions are enabled.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureStorage_Factory implements Factory<SecureStorage> {
  private final Provider<SharedPreferences> securePrefsProvider;

  public SecureStorage_Factory(Provider<SharedPreferences> securePrefsProvider) {  
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
  }

  @Override
  public SecureStorage get() {  
    return new SecureStorage(securePrefsProvider.get());
  }

  public static Factory<SecureStorage> create(Provider<SharedPreferences> securePrefsProvider) {  
    return new SecureStorage_Factory(securePrefsProvider);
  }
}
