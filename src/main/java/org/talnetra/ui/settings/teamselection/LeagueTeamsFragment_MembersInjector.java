/*
 * Gives a league teams fragment its presenter and image loader by taking one instance from each
 * provider. Both providers are stored at construction, and get is called on each every time
 * injectMembers runs, so whether the same object is shared depends on the providers. The static
 * helpers set one field each and skip the null check.
 */
package org.talnetra.ui.settings.teamselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.team.LeagueTeamsPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class LeagueTeamsFragment_MembersInjector
    implements MembersInjector<LeagueTeamsFragment> {
  private final Provider<LeagueTeamsPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public LeagueTeamsFragment_MembersInjector(
      Provider<LeagueTeamsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LeagueTeamsFragment> create(
      Provider<LeagueTeamsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LeagueTeamsFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LeagueTeamsFragment instance) {
    // A null target fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      LeagueTeamsFragment instance, Provider<LeagueTeamsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      LeagueTeamsFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
