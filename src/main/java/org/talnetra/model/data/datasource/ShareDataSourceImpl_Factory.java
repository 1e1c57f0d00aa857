/*
 * Builds ShareDataSourceImpl instances for Dagger from a ShareService provider; create is a static
 * shortcut for the constructor.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.ShareService;

public final class ShareDataSourceImpl_Factory implements Factory<ShareDataSourceImpl> {
  private final Provider<ShareService> shareServiceProvider;

  public ShareDataSourceImpl_Factory(Provider<ShareService> shareServiceProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider fails later, in get.
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public ShareDataSourceImpl get() {  
    // The provider is queried on every call, and a new data source is returned each time.
    return new ShareDataSourceImpl(shareServiceProvider.get());
  }

  public static Factory<ShareDataSourceImpl> create(Provider<ShareService> shareServiceProvider) {  
    return new ShareDataSourceImpl_Factory(shareServiceProvider);
  }
}
