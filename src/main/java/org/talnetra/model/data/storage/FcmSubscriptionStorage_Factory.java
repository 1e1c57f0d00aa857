/*
 * Dagger factory that builds a new FcmSubscriptionStorage from the provided SharedPreferences on
 * every get call. create wraps a provider in a factory, and the factory itself does not cache the
 * instance it returns.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmSubscriptionStorage_Factory implements Factory<FcmSubscriptionStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  public FcmSubscriptionStorage_Factory(Provider<SharedPreferences> prefsProvider) {  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FcmSubscriptionStorage get() {  
    return new FcmSubscriptionStorage(prefsProvider.get());
  }

  public static Factory<FcmSubscriptionStorage> create(Provider<SharedPreferences> prefsProvider) {  
    return new FcmSubscriptionStorage_Factory(prefsProvider);
  }
}
