/*
 * Builds a MatchesPagePresenter for Dagger. get pulls a MatchManager, the current-time subject,
 * the messaging manager and the subscription storage from their providers. It constructs the
 * presenter with them in that order, then runs the members injector on it before returning. Each
 * call builds a new presenter. The asserts reject null arguments only when Java assertions are
 * enabled.
 */
package org.talnetra.presenter.matches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.domain.manager.MatchManager;
import org.threeten.bp.Instant;

import rx.subjects.BehaviorSubject;

public final class MatchesPagePresenter_Factory implements Factory<MatchesPagePresenter> {
  private final MembersInjector<MatchesPagePresenter> membersInjector;

  private final Provider<MatchManager> matchManagerProvider;

  /**
   * Supplies the subject that the presenter's constructor marks with the currentTime name.
   */
  private final Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider;

  private final Provider<FcmMessagingManager> fcmMessagingManagerProvider;

  private final Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider;

  public MatchesPagePresenter_Factory(
      MembersInjector<MatchesPagePresenter> matchesPagePresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider) {
    assert matchesPagePresenterMembersInjector != null;
    this.membersInjector = matchesPagePresenterMembersInjector;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
    assert currentTimeSubjectProvider != null;
    this.currentTimeSubjectProvider = currentTimeSubjectProvider;
    assert fcmMessagingManagerProvider != null;
    this.fcmMessagingManagerProvider = fcmMessagingManagerProvider;
    assert fcmSubscriptionStorageProvider != null;
    this.fcmSubscriptionStorageProvider = fcmSubscriptionStorageProvider;
  }

  @Override
  public MatchesPagePresenter get() {
    // Each provider is asked once per get, in constructor-parameter order, so every presenter
    // receives whatever instances the providers hand out at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MatchesPagePresenter(
            matchManagerProvider.get(),
            currentTimeSubjectProvider.get(),
            fcmMessagingManagerProvider.get(),
            fcmSubscriptionStorageProvider.get()));
  }

  /**
   * Static factory that passes all five arguments unchanged to the constructor.
   */
  public static Factory<MatchesPagePresenter> create(
      MembersInjector<MatchesPagePresenter> matchesPagePresenterMembersInjector,
      Provider<MatchManager> matchManagerProvider,
      Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider) {
    return new MatchesPagePresenter_Factory(
        matchesPagePresenterMembersInjector,
        matchManagerProvider,
        currentTimeSubjectProvider,
        fcmMessagingManagerProvider,
        fcmSubscriptionStorageProvider);
  }
}
