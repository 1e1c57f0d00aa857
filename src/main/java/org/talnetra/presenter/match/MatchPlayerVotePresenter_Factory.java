/*
 * Creates MatchPlayerVotePresenter objects for Dagger. On each get() it takes a MatchManager and a
 * UserManager from their providers, constructs the presenter, then runs the members injector over
 * it. create wraps the three dependencies in a new factory.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;

public final class MatchPlayerVotePresenter_Factory
    implements Factory<MatchPlayerVotePresenter> {
  private final MembersInjector<MatchPlayerVotePresenter>
      matchPlayerVotePresenterMembersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MatchPlayerVotePresenter_Factory(
      MembersInjector<MatchPlayerVotePresenter>
          matchPlayerVotePresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks are assert statements, so they are skipped unless assertions are enabled
    // at runtime.
    assert matchPlayerVotePresenterMembersInjector != null;
    this.matchPlayerVotePresenterMembersInjector =
        matchPlayerVotePresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MatchPlayerVotePresenter get() {
    // The providers are called on every get(), so each presenter receives whatever instances those
    // providers return. Member injection runs only after construction.
    return MembersInjectors.injectMembers(
        matchPlayerVotePresenterMembersInjector,
        new MatchPlayerVotePresenter(
            matchManagerProvider.get(), userManagerProvider.get()));
  }

  public static Factory<MatchPlayerVotePresenter> create(
      MembersInjector<MatchPlayerVotePresenter>
          matchPlayerVotePresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchPlayerVotePresenter_Factory(
        matchPlayerVotePresenterMembersInjector,
        matchManagerProvider,
        userManagerProvider);
  }
}
