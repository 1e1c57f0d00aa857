/*
 * Writes a BetDetailsPresenter from its Provider into BetDetailsActivity.presenter, which the
 * activity needs before it builds its presenter delegate. The presenter can be set through
 * injectMembers or through the static helper.
 */
package org.talnetra.ui.bet;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.bet.BetDetailsPresenter;

public final class BetDetailsActivity_MembersInjector implements MembersInjector<BetDetailsActivity> {
  private final Provider<BetDetailsPresenter> presenterProvider;

  public BetDetailsActivity_MembersInjector(Provider<BetDetailsPresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider is otherwise
    // accepted and fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetDetailsActivity> create(Provider<BetDetailsPresenter> presenterProvider) {
    return new BetDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, and the provider's scope decides whether activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BetDetailsActivity instance, Provider<BetDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
