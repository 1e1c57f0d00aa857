/*
 * Supplies the page fragment's three injected fields, imageLoader, presenter and
 * sharedPreferences, each from its own Provider. injectMembers rejects a null fragment and then
 * sets all three in that order, taking a value from each provider on every call. The three static
 * inject methods each set one field and skip the null check.
 */
package org.talnetra.ui.team;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.team.ChooseTeamPagePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class ChooseTeamPageFragment_MembersInjector implements MembersInjector<ChooseTeamPageFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ChooseTeamPagePresenter> presenterProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChooseTeamPageFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ChooseTeamPagePresenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces as a NullPointerException at injection.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChooseTeamPageFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<ChooseTeamPagePresenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChooseTeamPageFragment_MembersInjector(imageLoaderProvider, presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChooseTeamPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, so they can be assigned directly from this class
    // in the same package.
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectImageLoader(ChooseTeamPageFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(ChooseTeamPageFragment instance, Provider<ChooseTeamPagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(ChooseTeamPageFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
