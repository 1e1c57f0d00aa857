/*
 * Dagger factory that builds RateListPresenter. Each get takes one UserManager from its provider,
 * passes it to the constructor, then runs the members injector on the new presenter and returns
 * it. The static create method only wraps its two arguments.
 */
package org.talnetra.presenter.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class RateListPresenter_Factory implements Factory<RateListPresenter> {
  private final MembersInjector<RateListPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  public RateListPresenter_Factory(
      MembersInjector<RateListPresenter> rateListPresenterMembersInjector,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored here
    // and fails later, when get uses it.
    assert rateListPresenterMembersInjector != null;
    this.membersInjector = rateListPresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RateListPresenter get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new RateListPresenter(userManagerProvider.get()));
  }

  public static Factory<RateListPresenter> create(
      MembersInjector<RateListPresenter> rateListPresenterMembersInjector,
      Provider<UserManager> userManagerProvider) {
    return new RateListPresenter_Factory(rateListPresenterMembersInjector, userManagerProvider);
  }
}
