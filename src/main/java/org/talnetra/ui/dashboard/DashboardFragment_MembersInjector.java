/*
 * Fills a DashboardFragment's timeUtils and presenter fields from two providers. injectMembers
 * sets both fields in one call and rejects a null fragment; the static helpers each set one field
 * from a provider passed in. Every assignment takes a fresh get(), so whether instances are shared
 * depends on the providers.
 */
package org.talnetra.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.dashboard.DashboardPresenter;
import org.talnetra.ui.util.TimeUtils;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardFragment_MembersInjector(
      Provider<TimeUtils> timeUtilsProvider, Provider<DashboardPresenter> presenterProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<TimeUtils> timeUtilsProvider, Provider<DashboardPresenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(timeUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timeUtils = timeUtilsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance for null.
   */
  public static void injectTimeUtils(
      DashboardFragment instance, Provider<TimeUtils> timeUtilsProvider) {
    instance.timeUtils = timeUtilsProvider.get();
  }

  public static void injectPresenter(
      DashboardFragment instance, Provider<DashboardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
