/*
 * Dagger members injector for LeaguesFragment. injectMembers fills presenter and imageLoader from
 * their providers, asking the providers again on every call. The constructor's asserts check the
 * providers only when assertions are enabled, and a null fragment is rejected with a
 * NullPointerException that carries a message.
 */
package org.talnetra.ui.league;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class LeaguesFragment_MembersInjector implements MembersInjector<LeaguesFragment> {
  private final Provider<LeaguesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LeaguesFragment_MembersInjector(Provider<LeaguesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LeaguesFragment> create(Provider<LeaguesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
      return new LeaguesFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LeaguesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Sets only presenter from the given provider and leaves imageLoader untouched.
   */
  public static void injectPresenter(LeaguesFragment instance, Provider<LeaguesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
