/*
 * Fills the fragment's presenter field from a Dagger Provider. injectMembers takes a fresh value
 * from the provider on each call and rejects a null fragment with a NullPointerException. The
 * static injectPresenter makes the same assignment without the null check.
 */
package org.talnetra.ui.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.team.ChooseTeamPresenter;

public final class ChooseTeamFragment_MembersInjector implements MembersInjector<ChooseTeamFragment> {
  private final Provider<ChooseTeamPresenter> presenterProvider;

  public ChooseTeamFragment_MembersInjector(Provider<ChooseTeamPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseTeamFragment> create(Provider<ChooseTeamPresenter> presenterProvider) {
    return new ChooseTeamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseTeamFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ChooseTeamFragment instance, Provider<ChooseTeamPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
