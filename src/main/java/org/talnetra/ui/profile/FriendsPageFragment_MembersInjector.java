/*
 * Fills FriendsPageFragment's presenter and imageLoader fields from two providers. injectMembers
 * rejects a null fragment and pulls a fresh value from each provider on every call. The static
 * helpers set one field each and skip the null check. The constructor asserts that both providers
 * are non-null, which only takes effect when Java assertions are enabled.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.profile.FriendsPagePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class FriendsPageFragment_MembersInjector implements MembersInjector<FriendsPageFragment> {
  private final Provider<FriendsPagePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FriendsPageFragment_MembersInjector(
      Provider<FriendsPagePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FriendsPageFragment> create(
      Provider<FriendsPagePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FriendsPageFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FriendsPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      FriendsPageFragment instance, Provider<FriendsPagePresenter> presenterProvider) {
    // instance is not checked here, so a null fragment gives a NullPointerException from the field
    // write.
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      FriendsPageFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
