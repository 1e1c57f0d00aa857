/*
 * Builds ActiveUsersAdapter instances for the dependency graph. get() takes an ImageLoader from
 * its provider and passes it to the adapter's constructor. It then runs the members injector over
 * the new adapter, so field injection happens only after construction. create() is a static
 * shortcut to the constructor.
 */
package org.talnetra.ui.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.ImageLoader;

public final class ActiveUsersAdapter_Factory implements Factory<ActiveUsersAdapter> {
  private final MembersInjector<ActiveUsersAdapter> activeUsersAdapterMembersInjector;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ActiveUsersAdapter_Factory(
      MembersInjector<ActiveUsersAdapter> activeUsersAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    // These are assertions, so null providers are caught here only when assertions are enabled.
    assert activeUsersAdapterMembersInjector != null;
    this.activeUsersAdapterMembersInjector = activeUsersAdapterMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ActiveUsersAdapter get() {
    // Each call builds a new adapter; whether the loader is shared between adapters depends on the
    // provider's scope.
    return MembersInjectors.injectMembers(
        activeUsersAdapterMembersInjector, new ActiveUsersAdapter(imageLoaderProvider.get()));
  }

  public static Factory<ActiveUsersAdapter> create(
      MembersInjector<ActiveUsersAdapter> activeUsersAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ActiveUsersAdapter_Factory(activeUsersAdapterMembersInjector, imageLoaderProvider);
  }
}
