/*
 * Sets RateListFragment's formatter, imageLoader and presenter fields from three providers, in
 * that order, taking a fresh get() from each on every injectMembers call. The static
 * injectFormatter, injectImageLoader and injectPresenter each set a single field from a supplied
 * provider and skip the null check on the instance. The asserts check the providers only when
 * assertions are enabled.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.profile.RateListPresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class RateListFragment_MembersInjector implements MembersInjector<RateListFragment> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RateListPresenter> presenterProvider;

  public RateListFragment_MembersInjector(
      Provider<DateFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RateListPresenter> presenterProvider) {
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateListFragment> create(
      Provider<DateFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RateListPresenter> presenterProvider) {
    return new RateListFragment_MembersInjector(
        formatterProvider, imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RateListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.formatter = formatterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    // RateListFragment.onCreate calls presenter.init when a user is passed, so this injection must
    // be done before then.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFormatter(
      RateListFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.formatter = formatterProvider.get();
  }

  public static void injectImageLoader(
      RateListFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      RateListFragment instance, Provider<RateListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
