/*
 * Dagger members injector for BetsPageFragment that fills its presenter field from the provider.
 * injectMembers rejects a null fragment with NullPointerException. The static injectPresenter sets
 * the same field without that null check.
 */
package org.talnetra.ui.bet;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.bet.BetPagePresenter;

public final class BetsPageFragment_MembersInjector implements MembersInjector<BetsPageFragment> {
  private final Provider<BetPagePresenter> presenterProvider;

  public BetsPageFragment_MembersInjector(Provider<BetPagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetsPageFragment> create(
      Provider<BetPagePresenter> presenterProvider) {
    return new BetsPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetsPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BetsPageFragment instance, Provider<BetPagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
