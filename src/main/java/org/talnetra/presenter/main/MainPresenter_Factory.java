/*
 * Builds MainPresenter instances from one provider per constructor dependency plus a members
 * injector. The constructor and create only store the providers. get then pulls a value from each
 * provider, calls the MainPresenter constructor with them and hands the new object to the members
 * injector before returning it. Each get call constructs a new presenter; whether its dependencies
 * are shared depends on how each provider is scoped.
 */
package org.talnetra.presenter.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.util.TimeUtils;
import org.threeten.bp.Instant;

import rx.subjects.BehaviorSubject;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Applied to each new presenter after construction, for any field or method injection the class
   * declares.
   */
  private final MembersInjector<MainPresenter> membersInjector;
  /**
   * Supplies the time subject passed as the first constructor argument. Like the other providers,
   * it is read on every get and never cached here.
   */
  private final Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider;
  private final Provider<FundraisingManager> fundraisingManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<TimeUtils> timeUtilsProvider;
  private final Provider<MessagingManager> messagingManagerProvider;
  private final Provider<BetManager> betManagerProvider;
  private final Provider<MatchManager> matchManagerProvider;
  private final Provider<TeamManager> teamManagerProvider;
  private final Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider,
      Provider<FundraisingManager> fundraisingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<MatchManager> matchManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    // These checks fire only when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored and only fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert currentTimeSubjectProvider != null;
    this.currentTimeSubjectProvider = currentTimeSubjectProvider;
    assert fundraisingManagerProvider != null;
    this.fundraisingManagerProvider = fundraisingManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
    assert fcmRegistrationExecutorProvider != null;
    this.fcmRegistrationExecutorProvider = fcmRegistrationExecutorProvider;
  }

  /**
   * Dependencies are resolved at call time, so a failing provider throws from here rather than
   * from create.
   */
  @Override
  public MainPresenter get() {
    // Arguments follow the constructor's parameter order: time subject, fundraising, user,
    // storage, time utils, messaging, bet, match, team, then the Fcm executor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPresenter(
            currentTimeSubjectProvider.get(),
            fundraisingManagerProvider.get(),
            userManagerProvider.get(),
            userStorageProvider.get(),
            timeUtilsProvider.get(),
            messagingManagerProvider.get(),
            betManagerProvider.get(),
            matchManagerProvider.get(),
            teamManagerProvider.get(),
            fcmRegistrationExecutorProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments in the same order as the constructor and
   * simply forwards them.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider,
      Provider<FundraisingManager> fundraisingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<BetManager> betManagerProvider,
      Provider<MatchManager> matchManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    return new MainPresenter_Factory(
        membersInjector,
        currentTimeSubjectProvider,
        fundraisingManagerProvider,
        userManagerProvider,
        userStorageProvider,
        timeUtilsProvider,
        messagingManagerProvider,
        betManagerProvider,
        matchManagerProvider,
        teamManagerProvider,
        fcmRegistrationExecutorProvider);
  }
}
