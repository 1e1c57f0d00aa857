/*
 * Dagger factory that creates a MatchCommentsPresenter from match manager and user manager
 * providers, then applies members injection before returning it. Every get call builds a new
 * presenter and asks each provider for its value again.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;

public final class MatchCommentsPresenter_Factory implements Factory<MatchCommentsPresenter> {
  private final MembersInjector<MatchCommentsPresenter> membersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MatchCommentsPresenter_Factory(
      MembersInjector<MatchCommentsPresenter> membersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MatchCommentsPresenter get() {
    // Constructor injection happens first; then the members injector is applied to the new
    // instance, and that instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MatchCommentsPresenter(matchManagerProvider.get(), userManagerProvider.get()));
  }

  public static Factory<MatchCommentsPresenter> create(
      MembersInjector<MatchCommentsPresenter> membersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchCommentsPresenter_Factory(membersInjector, matchManagerProvider, userManagerProvider);  }
}
