/*
 * Supplies FriendService to Dagger: each get pulls a Retrofit from the injected provider, hands it
 * to RetrofitModule.provideFriendService and refuses a null result.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.FriendService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFriendServiceFactory
    implements Factory<FriendService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideFriendServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // and fails later inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendService get() {  
    return Preconditions.checkNotNull(
        module.provideFriendService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {  
    return new RetrofitModule_ProvideFriendServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly, skipping the provider and the null check that get applies.
   */
  public static FriendService proxyProvideFriendService(
      RetrofitModule instance, Retrofit retrofit) {
    return instance.provideFriendService(retrofit);
  }
}
