/*
 * Sets FundraisingFragment's dateFormatter, presenter and timeUtils fields from three providers.
 * injectMembers is the path that fills all three together, after rejecting a null target and
 * calling get() on each provider. The static helpers set one field each from a provider passed in
 * by the caller.
 */
package org.talnetra.ui.fundraising;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.fundraising.FundraisingPresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.TimeUtils;

public final class FundraisingFragment_MembersInjector implements MembersInjector<FundraisingFragment> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<FundraisingPresenter> presenterProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public FundraisingFragment_MembersInjector(
      Provider<DateFormatter> formatterProvider,
      Provider<FundraisingPresenter> presenterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    // Assertions run only when enabled, so with them off a null provider shows up later, when
    // injection calls get() on it.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static MembersInjector<FundraisingFragment> create(
      Provider<DateFormatter> formatterProvider,
      Provider<FundraisingPresenter> presenterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new FundraisingFragment_MembersInjector(
        formatterProvider, presenterProvider, timeUtilsProvider);
  }

  @Override
  public void injectMembers(FundraisingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // timeUtils is needed by the fragment's day count, so an injection that skips it leaves
    // updateViews without a clock.
    instance.dateFormatter = formatterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.timeUtils = timeUtilsProvider.get();
  }

  public static void injectFormatter(
      FundraisingFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectPresenter(
      FundraisingFragment instance, Provider<FundraisingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like the other helpers, this one does no null check on the instance.
   */
  public static void injectTimeUtils(
      FundraisingFragment instance, Provider<TimeUtils> timeUtilsProvider) {
    instance.timeUtils = timeUtilsProvider.get();
  }
}
