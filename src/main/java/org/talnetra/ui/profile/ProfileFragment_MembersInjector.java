/*
 * Fills ProfileFragment's presenter and imageLoader fields from two providers, taking a fresh
 * get() from each on every injectMembers call. The static injectPresenter and injectImageLoader
 * each set one field from a supplied provider, without the null check on the instance.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.profile.ProfilePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The asserts only take effect with assertions enabled. Otherwise a null provider is stored
    // and injectMembers fails with NullPointerException when it calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected with a clear message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      ProfileFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
