/*
 * Dagger members injector for LeagueChooseFragment. It holds one provider per injected field, and
 * injectMembers pulls a value from each to fill imageLoader, preferences and presenter. Each
 * static inject method sets a single field from a given provider and leaves the other fields as
 * they are.
 */
package org.talnetra.ui.league;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.league.LeagueChoosePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class LeagueChooseFragment_MembersInjector implements MembersInjector<LeagueChooseFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LeagueChoosePresenter> presenterProvider;

  public LeagueChooseFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LeagueChoosePresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only when get is called on it.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeagueChooseFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LeagueChoosePresenter> presenterProvider) {  
      return new LeagueChooseFragment_MembersInjector(imageLoaderProvider, sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LeagueChooseFragment instance) {  
    // A null target fails at once with a clear message, instead of failing on a bare dereference
    // at the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. Whether that yields shared or new objects depends on how
    // the providers are scoped.
    instance.imageLoader = imageLoaderProvider.get();
    instance.preferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(LeagueChooseFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectSharedPreferences(LeagueChooseFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.preferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(LeagueChooseFragment instance, Provider<LeagueChoosePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
