/*
 * Builds a MatchSummaryPresenter for Dagger. get takes a MatchManager from its provider,
 * constructs the presenter, and runs the members injector on it before returning, so each call
 * yields a new instance. The asserts check for null arguments only when Java assertions are
 * enabled.
 */
package org.talnetra.presenter.matches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;

public final class MatchSummaryPresenter_Factory implements Factory<MatchSummaryPresenter> {
  private final MembersInjector<MatchSummaryPresenter> membersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  public MatchSummaryPresenter_Factory(
      MembersInjector<MatchSummaryPresenter> matchSummaryPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider) {
    assert matchSummaryPresenterMembersInjector != null;
    this.membersInjector = matchSummaryPresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
  }

  @Override
  public MatchSummaryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MatchSummaryPresenter(matchManagerProvider.get()));
  }

  /**
   * Static shortcut that passes both arguments to the constructor.
   */
  public static Factory<MatchSummaryPresenter> create(
      MembersInjector<MatchSummaryPresenter> matchSummaryPresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider) {
    return new MatchSummaryPresenter_Factory(
        matchSummaryPresenterMembersInjector, matchManagerProvider);
  }
}
