/*
 * Sets FundraisingsFragment's presenter and adapter from two providers. injectMembers rejects a
 * null target, then calls get() on each provider. The static helpers set a single field from a
 * provider the caller supplies.
 */
package org.talnetra.ui.fundraising;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.fundraising.FundraisingsPresenter;

public final class FundraisingsFragment_MembersInjector implements MembersInjector<FundraisingsFragment> {
  private final Provider<FundraisingsPresenter> presenterProvider;

  private final Provider<FundraisingAdapter> adapterProvider;

  public FundraisingsFragment_MembersInjector(
      Provider<FundraisingsPresenter> presenterProvider,
      Provider<FundraisingAdapter> adapterProvider) {
    // The asserts catch a null provider only with assertions enabled; otherwise the failure comes
    // at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FundraisingsFragment> create(
      Provider<FundraisingsPresenter> presenterProvider,
      Provider<FundraisingAdapter> adapterProvider) {
    return new FundraisingsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FundraisingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      FundraisingsFragment instance, Provider<FundraisingsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does not check the instance for null, unlike injectMembers.
   */
  public static void injectAdapter(
      FundraisingsFragment instance, Provider<FundraisingAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
