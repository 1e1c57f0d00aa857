/*
 * Builds FriendDataSourceImpl instances for Dagger from a FriendService provider; create is a
 * static shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.FriendService;

public final class FriendDataSourceImpl_Factory implements Factory<FriendDataSourceImpl> {
  private final Provider<FriendService> friendServiceProvider;

  public FriendDataSourceImpl_Factory(Provider<FriendService> friendServiceProvider) {  
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, inside get.
    assert friendServiceProvider != null;
    this.friendServiceProvider = friendServiceProvider;
  }

  @Override
  public FriendDataSourceImpl get() {  
    // The provider is asked again on every call, so each call returns a new data source.
    return new FriendDataSourceImpl(friendServiceProvider.get());
  }

  public static Factory<FriendDataSourceImpl> create(Provider<FriendService> friendServiceProvider) {  
    return new FriendDataSourceImpl_Factory(friendServiceProvider);
  }
}
