/*
 * Dagger factory for DashboardPresenter: it holds a members injector and one Provider per
 * constructor argument. Each get call pulls values from the providers, builds a new presenter and
 * runs member injection on it before returning it. Whether a provider hands out the same object
 * each time depends on its own binding.
 */
package org.talnetra.presenter.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.threeten.bp.Instant;

import rx.subjects.BehaviorSubject;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final MembersInjector<DashboardPresenter> membersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<BetManager> betManagerProvider;

  private final Provider<FundraisingManager> fundraisingManagerProvider;

  private final Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider;

  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<FundraisingManager> fundraisingManagerProvider,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    assert dashboardPresenterMembersInjector != null;
    this.membersInjector = dashboardPresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert fundraisingManagerProvider != null;
    this.fundraisingManagerProvider = fundraisingManagerProvider;
    assert currentTimeSubjectProvider != null;
    this.currentTimeSubjectProvider = currentTimeSubjectProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Constructor injection happens first; MembersInjectors.injectMembers then applies field or
    // method injection to the new instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DashboardPresenter(
            matchManagerProvider.get(),
            betManagerProvider.get(),
            fundraisingManagerProvider.get(),
            currentTimeSubjectProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, returning the new factory typed as the Factory
   * interface.
   */
  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<FundraisingManager> fundraisingManagerProvider,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider) {
    return new DashboardPresenter_Factory(
        dashboardPresenterMembersInjector,
        matchManagerProvider,
        betManagerProvider,
        fundraisingManagerProvider,
        currentTimeSubjectProvider);
  }
}
