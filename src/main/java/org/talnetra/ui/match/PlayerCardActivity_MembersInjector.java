/*
 * Fills PlayerCardActivity's two injected fields from Dagger providers. injectMembers takes one
 * instance from each provider at call time, imageLoader first and then votePresenter, and the two
 * static helpers each set a single field from a given provider.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchPlayerVotePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class PlayerCardActivity_MembersInjector implements MembersInjector<PlayerCardActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<MatchPlayerVotePresenter> presenterProvider;

  public PlayerCardActivity_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchPlayerVotePresenter> presenterProvider
  ) {  
    // Assertions run only when enabled in the VM; without them a null provider surfaces only
    // later, at injectMembers.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerCardActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchPlayerVotePresenter> presenterProvider2
  ) {  
    return new PlayerCardActivity_MembersInjector(
      imageLoaderProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(PlayerCardActivity instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.imageLoader = imageLoaderProvider.get();  
    instance.votePresenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      PlayerCardActivity instance, Provider<ImageLoader> imageLoaderProvider) {  
    // Takes a fresh instance from the provider on each call.
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      PlayerCardActivity instance, Provider<MatchPlayerVotePresenter> presenterProvider) {  
    instance.votePresenter = presenterProvider.get();
  }
}
