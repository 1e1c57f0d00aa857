/*
 * Fills an EventPageFragment's image loader, date formatter and time utilities from three
 * providers. injectMembers sets all three in one call and rejects a null fragment, while the
 * static helpers each set one field from a provider passed in. Each assignment takes a new get()
 * from its provider, so whether instances are shared depends on the providers.
 */
package org.talnetra.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;

public final class EventPageFragment_MembersInjector
    implements MembersInjector<EventPageFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Held as formatterProvider and assigned to the fragment's dateFormatter field.
   */
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public EventPageFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    // These asserts take effect only when assertions are enabled at runtime.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static MembersInjector<EventPageFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new EventPageFragment_MembersInjector(
        imageLoaderProvider, formatterProvider, timeUtilsProvider);
  }

  @Override
  public void injectMembers(EventPageFragment instance) {
    // A null fragment is rejected up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.dateFormatter = formatterProvider.get();
    instance.timeUtils = timeUtilsProvider.get();
  }

  /**
   * Each helper sets a single field and skips the null check on the instance.
   */
  public static void injectImageLoader(
      EventPageFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectFormatter(
      EventPageFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectTimeUtils(
      EventPageFragment instance, Provider<TimeUtils> timeUtilsProvider) {
    instance.timeUtils = timeUtilsProvider.get();
  }
}
