/*
 * Injects the image loader, date formatter and presenter into a MatchBetsFragment's fields, each
 * from its own provider. injectMembers sets all three in one call after a null check, and the
 * static inject methods set one field each. Every call asks the provider again, so the fragment
 * gets whatever instance the provider's scope yields.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.matches.MatchBetsPresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class MatchBetsFragment_MembersInjector
    implements MembersInjector<MatchBetsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DateFormatter> formatterProvider;

  private final Provider<MatchBetsPresenter> presenterProvider;

  public MatchBetsFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<MatchBetsPresenter> presenterProvider) {
    // These asserts check for null only when assertions are enabled.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchBetsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<MatchBetsPresenter> presenterProvider) {
    return new MatchBetsFragment_MembersInjector(
        imageLoaderProvider, formatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MatchBetsFragment instance) {
    // A null fragment is rejected before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.dateFormatter = formatterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field setters do no null check on the fragment.
   */
  public static void injectImageLoader(
      MatchBetsFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectFormatter(
      MatchBetsFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectPresenter(
      MatchBetsFragment instance, Provider<MatchBetsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
