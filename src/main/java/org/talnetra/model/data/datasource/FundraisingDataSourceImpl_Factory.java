/*
 * Builds FundraisingDataSourceImpl instances for Dagger from a FundraisingService provider; create
 * is a static shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.FundraisingService;

public final class FundraisingDataSourceImpl_Factory implements Factory<FundraisingDataSourceImpl> {
  private final Provider<FundraisingService> fundraisingServiceProvider;

  public FundraisingDataSourceImpl_Factory(Provider<FundraisingService> fundraisingServiceProvider) {  
    // The assert is checked only with assertions enabled; without them, a null provider surfaces
    // as an exception in get.
    assert fundraisingServiceProvider != null;
    this.fundraisingServiceProvider = fundraisingServiceProvider;
  }

  @Override
  public FundraisingDataSourceImpl get() {  
    // The provider is consulted on each call, so each call yields a new data source wrapping
    // whatever service the provider returns.
    return new FundraisingDataSourceImpl(fundraisingServiceProvider.get());
  }

  public static Factory<FundraisingDataSourceImpl> create(Provider<FundraisingService> fundraisingServiceProvider) {  
    return new FundraisingDataSourceImpl_Factory(fundraisingServiceProvider);
  }
}
