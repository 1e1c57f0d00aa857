/*
 * Dagger factory that builds a new ChooseTeamPresenter on each get from the TeamManager provider,
 * followed by members injection.
 */
package org.talnetra.presenter.team;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.TeamManager;

public final class ChooseTeamPresenter_Factory implements Factory<ChooseTeamPresenter> {
  private final MembersInjector<ChooseTeamPresenter> membersInjector;
  private final Provider<TeamManager> teamManagerProvider;

  public ChooseTeamPresenter_Factory(
      MembersInjector<ChooseTeamPresenter> chooseTeamPresenterMembersInjector,
      Provider<TeamManager> teamManagerProvider) {
    // These asserts check only when assertions are enabled; otherwise null arguments pass through.
    assert chooseTeamPresenterMembersInjector != null;
    this.membersInjector = chooseTeamPresenterMembersInjector;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public ChooseTeamPresenter get() {
    // The provider is queried on every get, so each presenter gets whatever instance its binding
    // supplies.
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseTeamPresenter(teamManagerProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, with the same argument order.
   */
  public static Factory<ChooseTeamPresenter> create(
      MembersInjector<ChooseTeamPresenter> chooseTeamPresenterMembersInjector,
      Provider<TeamManager> teamManagerProvider) {
    return new ChooseTeamPresenter_Factory(
        chooseTeamPresenterMembersInjector, teamManagerProvider);
  }
}
