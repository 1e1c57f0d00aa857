/*
 * Sets the fragment's imageLoader and presenter fields from two Providers. injectMembers sets both
 * at once, and each static helper sets one. create only wraps the constructor. Every injection
 * calls get on the provider, so what the fragment receives depends on how that Provider is set up.
 */
package org.talnetra.ui.rankings.matchweek;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.rankings.MatchweekPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class MatchweekFragment_MembersInjector
    implements MembersInjector<MatchweekFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MatchweekPresenter> presenterProvider;

  public MatchweekFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchweekPresenter> presenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider surfaces at its first get call.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchweekFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchweekPresenter> presenterProvider) {
    return new MatchweekFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MatchweekFragment instance) {
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      MatchweekFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      MatchweekFragment instance, Provider<MatchweekPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
