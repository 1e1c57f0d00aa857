/*
 * Dagger factory that builds a FundraisingPresenter. Each get call pulls a FundraisingManager from
 * its provider, constructs the presenter with it, then runs the members injector over the new
 * instance before returning it.
 */
package org.talnetra.presenter.fundraising;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.FundraisingManager;

public final class FundraisingPresenter_Factory implements Factory<FundraisingPresenter> {
  private final MembersInjector<FundraisingPresenter> membersInjector;
  private final Provider<FundraisingManager> fundraisingManagerProvider;

  public FundraisingPresenter_Factory(MembersInjector<FundraisingPresenter> membersInjector, Provider<FundraisingManager> fundraisingManagerProvider) {
    // These asserts run only with assertions enabled; without them, a null provider fails with a
    // NullPointerException on the first get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fundraisingManagerProvider != null;
    this.fundraisingManagerProvider = fundraisingManagerProvider;
  }

  @Override
  public FundraisingPresenter get() {
    // Constructor injection happens before member injection, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new FundraisingPresenter(fundraisingManagerProvider.get()));
  }

  public static Factory<FundraisingPresenter> create(MembersInjector<FundraisingPresenter> membersInjector, Provider<FundraisingManager> fundraisingManagerProvider) {    return new FundraisingPresenter_Factory(membersInjector, fundraisingManagerProvider);
  }
}
