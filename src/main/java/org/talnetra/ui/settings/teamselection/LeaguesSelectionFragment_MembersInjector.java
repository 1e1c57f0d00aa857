/*
 * Gives a league selection fragment its leagues presenter and image loader, each obtained by
 * calling get on the stored provider whenever injectMembers runs. The static create method and the
 * constructor both build the same injector. The two static inject helpers set a single field each
 * and skip the null check on the instance.
 */
package org.talnetra.ui.settings.teamselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class LeaguesSelectionFragment_MembersInjector
    implements MembersInjector<LeaguesSelectionFragment> {
  private final Provider<LeaguesPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public LeaguesSelectionFragment_MembersInjector(
      Provider<LeaguesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Both providers are required; these checks take effect only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LeaguesSelectionFragment> create(
      Provider<LeaguesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LeaguesSelectionFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LeaguesSelectionFragment instance) {
    // Rejects a null fragment before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      LeaguesSelectionFragment instance, Provider<LeaguesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      LeaguesSelectionFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
