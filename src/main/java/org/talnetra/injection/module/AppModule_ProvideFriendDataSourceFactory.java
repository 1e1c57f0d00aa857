/*
 * Turns a FriendService from its provider into a FriendDataSource by delegating to
 * AppModule.provideFriendDataSource. Each get() reads the provider and calls the module anew;
 * create and the static proxy are the two entry points that skip and keep the provider indirection
 * respectively.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.FriendService;
import org.talnetra.model.domain.datasource.FriendDataSource;

public final class AppModule_ProvideFriendDataSourceFactory implements Factory<FriendDataSource> {
  private final AppModule module;

  private final Provider<FriendService> friendService;

  public AppModule_ProvideFriendDataSourceFactory(
      AppModule module, Provider<FriendService> friendService) {
    // Null checks here happen only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert friendService != null;
    this.friendService = friendService;
  }

  @Override
  public FriendDataSource get() {
    // Because get() holds no instance, any reuse of the returned data source must come from
    // scoping outside this class.
    return Preconditions.checkNotNull(
        module.provideFriendDataSource(friendService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendDataSource> create(
      AppModule module, Provider<FriendService> friendService) {
    return new AppModule_ProvideFriendDataSourceFactory(module, friendService);
  }

  /** Proxies {@link AppModule#provideFriendDataSource(FriendService)}. */
  public static FriendDataSource proxyProvideFriendDataSource(
      AppModule instance, FriendService friendService) {
    return instance.provideFriendDataSource(friendService);
  }
}
