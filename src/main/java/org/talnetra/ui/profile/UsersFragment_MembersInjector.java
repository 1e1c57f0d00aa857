/*
 * Fills UsersFragment's fields for Dagger. injectMembers pulls an ImageLoader and a UsersPresenter
 * from their providers into the fragment, and each static inject method sets one of those fields
 * alone. Every call asks the provider again, so the instances received depend on how each provider
 * is scoped.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.profile.UsersPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<UsersPresenter> presenterProvider;

  public UsersFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UsersPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on its first get.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UsersPresenter> presenterProvider) {
    return new UsersFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      UsersFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      UsersFragment instance, Provider<UsersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
