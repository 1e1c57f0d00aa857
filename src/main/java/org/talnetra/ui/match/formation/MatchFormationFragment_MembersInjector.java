/*
 * Fills the three injected fields of MatchFormationFragment from Dagger providers. The providers
 * are captured once at construction. injectMembers then pulls one value from each provider per
 * call and writes it directly into the fragment's fields, so those fields must be reachable from
 * this package. The static inject methods each set a single field, for callers that inject fields
 * one at a time.
 */
package org.talnetra.ui.match.formation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchFormationPresenter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;

public final class MatchFormationFragment_MembersInjector implements MembersInjector<MatchFormationFragment> {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MatchFormationPresenter> presenterProvider;

  public MatchFormationFragment_MembersInjector(
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchFormationPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails when get() is called on it.
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchFormationFragment> create(
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchFormationPresenter> presenterProvider) {
    return new MatchFormationFragment_MembersInjector(
        timeUtilsProvider, imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MatchFormationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared object is up to the provider, so injecting the same
    // fragment again may replace its presenter with a different one.
    instance.timeUtils = timeUtilsProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectTimeUtils(
      MatchFormationFragment instance, Provider<TimeUtils> timeUtilsProvider) {
    instance.timeUtils = timeUtilsProvider.get();
  }

  public static void injectImageLoader(
      MatchFormationFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      MatchFormationFragment instance, Provider<MatchFormationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
