/*
 * Fills the fragment's four injected fields from providers. injectMembers sets the date formatter,
 * image loader, time utils and presenter, in that order, pulling one value from each provider per
 * call. The static inject methods each set a single field from a given provider. injectMembers
 * rejects a null fragment with NullPointerException before touching any field.
 */
package org.talnetra.ui.matches;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.matches.MatchesPagePresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;

public final class MatchesPageFragment_MembersInjector implements MembersInjector<MatchesPageFragment> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<MatchesPagePresenter> presenterProvider;

  public MatchesPageFragment_MembersInjector(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<MatchesPagePresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchesPageFragment> create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<MatchesPagePresenter> presenterProvider) {
    // The arguments are passed through in the constructor's order: date formatter, image loader,
    // time utils, presenter.
    return new MatchesPageFragment_MembersInjector(
        dateFormatterProvider, imageLoaderProvider, timeUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MatchesPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called anew on each injection, so whether fragments share an instance depends on the
    // provider's scope.
    instance.dateFormatter = dateFormatterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.timeUtils = timeUtilsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets one field on its own; unlike injectMembers, it does not check the instance first, so a
   * null instance fails on the field write.
   */
  public static void injectDateFormatter(
      MatchesPageFragment instance, Provider<DateFormatter> dateFormatterProvider) {
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static void injectImageLoader(
      MatchesPageFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectTimeUtils(
      MatchesPageFragment instance, Provider<TimeUtils> timeUtilsProvider) {
    instance.timeUtils = timeUtilsProvider.get();
  }

  public static void injectPresenter(
      MatchesPageFragment instance, Provider<MatchesPagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
