/*
 * Sets FundraisingFragment2's dateFormatter and presenter fields from two providers, calling get()
 * on each provider every time it injects. injectMembers fills both at once after rejecting a null
 * target. The static helpers each set one field from a provider the caller supplies.
 */
package org.talnetra.ui.fundraising;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.fundraising.FundraisingPresenter;
import org.talnetra.ui.util.DateFormatter;

public final class FundraisingFragment2_MembersInjector implements MembersInjector<FundraisingFragment2> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<FundraisingPresenter> presenterProvider;

  public FundraisingFragment2_MembersInjector(
      Provider<DateFormatter> formatterProvider, Provider<FundraisingPresenter> presenterProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider fails later, when get() is called.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FundraisingFragment2> create(
      Provider<DateFormatter> formatterProvider, Provider<FundraisingPresenter> presenterProvider) {
    return new FundraisingFragment2_MembersInjector(formatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FundraisingFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateFormatter = formatterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance first, so a null instance fails
   * on the field write.
   */
  public static void injectFormatter(
      FundraisingFragment2 instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectPresenter(
      FundraisingFragment2 instance, Provider<FundraisingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
