/*
 * Assigns FifaRankingFragment's presenter field from a Dagger Provider, asking the provider for a
 * value on each injection.
 */
package org.talnetra.ui.rankings.fifa;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.rankings.FifaRankingPresenter;

public final class FifaRankingFragment_MembersInjector
    implements MembersInjector<FifaRankingFragment> {
  private final Provider<FifaRankingPresenter> presenterProvider;

  public FifaRankingFragment_MembersInjector(Provider<FifaRankingPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FifaRankingFragment> create(
      Provider<FifaRankingPresenter> presenterProvider) {
    return new FifaRankingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FifaRankingFragment instance) {
    if (instance == null) {
      // A null fragment fails at once with a clear message instead of at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that fills only presenter on an existing fragment; unlike injectMembers, it does
   * not check instance for null.
   */
  public static void injectPresenter(
      FifaRankingFragment instance, Provider<FifaRankingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
