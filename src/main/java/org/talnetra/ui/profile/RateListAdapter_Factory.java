/*
 * Builds a new RateListAdapter on each get(). It constructs the adapter with a fresh ImageLoader
 * and DateFormatter from the providers, then runs the members injector on it before returning it.
 * create is a static shortcut for the constructor, and the non-null asserts only take effect when
 * assertions are enabled.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class RateListAdapter_Factory implements Factory<RateListAdapter> {
  private final MembersInjector<RateListAdapter> rateListAdapterMembersInjector;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DateFormatter> formatterProvider;

  public RateListAdapter_Factory(
      MembersInjector<RateListAdapter> rateListAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider) {
    assert rateListAdapterMembersInjector != null;
    this.rateListAdapterMembersInjector = rateListAdapterMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RateListAdapter get() {
    // injectMembers runs the members injector on the new adapter and returns that same instance,
    // so constructor arguments are set before any member injection.
    return MembersInjectors.injectMembers(
        rateListAdapterMembersInjector,
        new RateListAdapter(
            imageLoaderProvider.get(), formatterProvider.get()));
  }

  public static Factory<RateListAdapter> create(
      MembersInjector<RateListAdapter> rateListAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider) {
    return new RateListAdapter_Factory(
        rateListAdapterMembersInjector, imageLoaderProvider, formatterProvider);
  }
}
