/*
 * Dagger factory that builds a ChooseTeamPagePresenter from the UserManager and MessagingManager
 * providers, then runs the members injector on it.
 */
package org.talnetra.presenter.team;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.manager.UserManager;

public final class ChooseTeamPagePresenter_Factory implements Factory<ChooseTeamPagePresenter> {
  private final MembersInjector<ChooseTeamPagePresenter> membersInjector;
  /**
   * Providers are kept instead of their values, so they are read on each get, not at construction.
   */
  private final Provider<UserManager> userManagerProvider;
  private final Provider<MessagingManager> messagingManagerProvider;

  public ChooseTeamPagePresenter_Factory(
      MembersInjector<ChooseTeamPagePresenter> chooseTeamPagePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    // These null checks are asserts, so they run only when the JVM has assertions enabled;
    // otherwise a null is stored.
    assert chooseTeamPagePresenterMembersInjector != null;
    this.membersInjector = chooseTeamPagePresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public ChooseTeamPagePresenter get() {
    // Every call builds a new presenter with one get from each provider, then passes it to
    // MembersInjectors.injectMembers, which returns the injected instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChooseTeamPagePresenter(userManagerProvider.get(), messagingManagerProvider.get()));
  }

  /**
   * Static creator used in place of the constructor; it passes all three arguments on unchanged.
   */
  public static Factory<ChooseTeamPagePresenter> create(
      MembersInjector<ChooseTeamPagePresenter> chooseTeamPagePresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new ChooseTeamPagePresenter_Factory(
        chooseTeamPagePresenterMembersInjector, userManagerProvider, messagingManagerProvider);
  }
}
