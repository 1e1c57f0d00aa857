package org.talnetra.presenter.matches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;

/**
 * Builds MatchBetsPresenter instances from providers and then runs members injection on each one.
 */
public final class MatchBetsPresenter_Factory implements Factory<MatchBetsPresenter> {
  private final MembersInjector<MatchBetsPresenter> membersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<BetManager> betManagerProvider;

  public MatchBetsPresenter_Factory(
      MembersInjector<MatchBetsPresenter> matchBetsPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert matchBetsPresenterMembersInjector != null;
    this.membersInjector = matchBetsPresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
  }

  @Override
  public MatchBetsPresenter get() {
    // Each call builds a fresh presenter and asks each provider once. The arguments must follow
    // the constructor order: match manager, then bet manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MatchBetsPresenter(matchManagerProvider.get(), betManagerProvider.get()));
  }

  public static Factory<MatchBetsPresenter> create(
      MembersInjector<MatchBetsPresenter> matchBetsPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BetManager> betManagerProvider) {
    return new MatchBetsPresenter_Factory(
        matchBetsPresenterMembersInjector, matchManagerProvider, betManagerProvider);
  }
}
