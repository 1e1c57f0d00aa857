/*
 * Dagger factory for ReadMessagesStorage that combines constructor and field injection. get builds
 * the object with SharedPreferences from the provider, then runs the members injector over it so
 * the gson field is set before the instance is returned. create wraps both dependencies in a new
 * factory.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadMessagesStorage_Factory implements Factory<ReadMessagesStorage> {
  private final MembersInjector<ReadMessagesStorage> readMessagesStorageMembersInjector;
  private final Provider<SharedPreferences> prefsProvider;

  public ReadMessagesStorage_Factory(MembersInjector<ReadMessagesStorage> readMessagesStorageMembersInjector, Provider<SharedPreferences> prefsProvider) {  
    assert readMessagesStorageMembersInjector != null;
    this.readMessagesStorageMembersInjector = readMessagesStorageMembersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReadMessagesStorage get() {  
    // gson is a field, so it can only be set once the constructor has finished.
    return MembersInjectors.injectMembers(readMessagesStorageMembersInjector, new ReadMessagesStorage(prefsProvider.get()));
  }

  public static Factory<ReadMessagesStorage> create(MembersInjector<ReadMessagesStorage> readMessagesStorageMembersInjector, Provider<SharedPreferences> prefsProvider) {  
    return new ReadMessagesStorage_Factory(readMessagesStorageMembersInjector, prefsProvider);
  }
}
