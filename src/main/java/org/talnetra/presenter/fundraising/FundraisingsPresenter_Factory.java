/*
 * Dagger factory for FundraisingsPresenter. Each get call fetches a FundraisingManager and the
 * current-time BehaviorSubject from their providers, passes them to the constructor in that order,
 * and runs the members injector over the result.
 */
package org.talnetra.presenter.fundraising;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.FundraisingManager;
import org.threeten.bp.Instant;

import rx.subjects.BehaviorSubject;

public final class FundraisingsPresenter_Factory implements Factory<FundraisingsPresenter> {
  private final MembersInjector<FundraisingsPresenter> membersInjector;
  private final Provider<FundraisingManager> fundraisingManagerProvider;
  private final Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider;

  public FundraisingsPresenter_Factory(MembersInjector<FundraisingsPresenter> membersInjector, Provider<FundraisingManager> fundraisingManagerProvider, Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider) {
    // These asserts check the providers only when assertions are enabled; without them, a null
    // provider surfaces as a NullPointerException on get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fundraisingManagerProvider != null;
    this.fundraisingManagerProvider = fundraisingManagerProvider;
    assert currentTimeSubjectProvider != null;
    this.currentTimeSubjectProvider = currentTimeSubjectProvider;
  }

  @Override
  public FundraisingsPresenter get() {
    // Both providers are queried on every get, so whether instances are shared depends on the
    // providers' own scoping.
    return MembersInjectors.injectMembers(membersInjector, new FundraisingsPresenter(fundraisingManagerProvider.get(), currentTimeSubjectProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<FundraisingsPresenter> create(MembersInjector<FundraisingsPresenter> membersInjector, Provider<FundraisingManager> fundraisingManagerProvider, Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider) {    return new FundraisingsPresenter_Factory(membersInjector, fundraisingManagerProvider, currentTimeSubjectProvider);
  }
}
