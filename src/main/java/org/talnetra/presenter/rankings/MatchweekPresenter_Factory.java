/*
 * Dagger factory that builds a MatchweekPresenter with a MatchManager from its provider, then
 * passes it to the members injector before returning it.
 */
package org.talnetra.presenter.rankings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;

public final class MatchweekPresenter_Factory implements Factory<MatchweekPresenter> {
  private final MembersInjector<MatchweekPresenter> membersInjector;
  private final Provider<MatchManager> matchManagerProvider;

  public MatchweekPresenter_Factory(MembersInjector<MatchweekPresenter> membersInjector,
      Provider<MatchManager> matchManagerProvider) {  
    // Both asserts guard against null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
  }

  @Override
  public MatchweekPresenter get() {  
    // Each call returns a fresh presenter, with currentRound at -1.
    return MembersInjectors.injectMembers(
        membersInjector, new MatchweekPresenter(matchManagerProvider.get()));
  }

  public static Factory<MatchweekPresenter> create(
      MembersInjector<MatchweekPresenter> membersInjector,
      Provider<MatchManager> matchManagerProvider) {  
    return new MatchweekPresenter_Factory(membersInjector, matchManagerProvider);
  }
}
