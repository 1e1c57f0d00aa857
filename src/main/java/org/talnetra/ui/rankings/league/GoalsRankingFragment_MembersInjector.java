/*
 * Sets the fragment's presenter and imageLoader fields from two Dagger providers, either both at
 * once through injectMembers or one at a time through the static helpers. Each call asks its
 * provider again, so whether the same instance comes back depends on how that provider is scoped.
 */
package org.talnetra.ui.rankings.league;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.rankings.LeagueGoalsRankingPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class GoalsRankingFragment_MembersInjector implements MembersInjector<GoalsRankingFragment> {
  private final Provider<LeagueGoalsRankingPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public GoalsRankingFragment_MembersInjector(Provider<LeagueGoalsRankingPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GoalsRankingFragment> create(Provider<LeagueGoalsRankingPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
      return new GoalsRankingFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GoalsRankingFragment instance) {  
    // Only injectMembers rejects a null fragment up front; the static helpers throw on the field
    // write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(GoalsRankingFragment instance, Provider<LeagueGoalsRankingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(GoalsRankingFragment instance, Provider<ImageLoader> imageLoaderProvider) {  
    instance.imageLoader = imageLoaderProvider.get();
  }
}
