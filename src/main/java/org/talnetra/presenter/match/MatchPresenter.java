/*
 * Keeps the match screen's status current. init stores the match. The first bind and each restore
 * of a new view trigger a fetch of the full match, whose result is discarded here. While bound,
 * every new value of the shared current-time subject after the first starts a fresh status
 * request; that request stores the status and pushes it to the view on the main thread. bind also
 * tells the messaging manager which match screen is open, and unbind cancels the time subscription
 * and the status request and unregisters the screen.
 */
package org.talnetra.presenter.match;

import javax.inject.Inject;
import javax.inject.Named;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;
import org.threeten.bp.Instant;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MatchPresenter extends BasePresenter<MatchContract.View>
    implements MatchContract.Presenter {

  private Subscription statusSubscription;
  private Subscription matchSubscription;
  private final MatchManager matchManager;
  private final MessagingManager messagingManager;
  /**
   * Shared clock injected under the name currentTime. As a BehaviorSubject it replays its latest
   * value to new subscribers, and bind skips that replayed value.
   */
  private final BehaviorSubject<Instant> currentTimeSubject;
  private CompositeSubscription subscriptions;
  private Match match;
  MatchStatus status;

  @Inject
  public MatchPresenter(MatchManager matchManager,
                        @Named("currentTime") BehaviorSubject<Instant> currentTimeSubject,
                        MessagingManager messagingManager) {
    this.messagingManager = messagingManager;
    this.matchManager = matchManager;
    this.currentTimeSubject = currentTimeSubject;
    subscriptions = new CompositeSubscription();
  }

  @Override
  public void init(Match match) {
    this.match = match;
  }

  @Override
  protected void onFirstBind() {
    super.onFirstBind();
    matchManager
        .getMatchById(match.getId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(fullMatch -> { },
            throwable -> Timber.d(throwable, "Init error"));
  }

  @Override
  public void bind(MatchContract.View view) {
    super.bind(view);
    // A CompositeSubscription cannot be reused once unsubscribed, so each bind creates a new one
    // after the previous unbind has cleared the old one.
    subscriptions = new CompositeSubscription();
    // skip(1) drops the value the subject replays on subscription, so a status request starts only
    // on the next tick.
    Subscription subscription = currentTimeSubject
        .skip(1)
        .subscribe(this::subscribeToStatus,
            Timber::e);
    subscriptions.add(subscription);
    messagingManager.registerWatchingMatchScreen(match.getId());
  }

  @Override
  protected void onNewViewRestoreState() {
    super.onNewViewRestoreState();
    matchManager.getMatchById(match.getId())
        .subscribe(fullMatch -> { },
            throwable -> Timber.e(throwable, "Cannot get match full data"));
  }

  @Override
  public void unbind() {
    super.unbind();
    subscriptions.unsubscribe();
    if (statusSubscription != null && !statusSubscription.isUnsubscribed()) {
      statusSubscription.unsubscribe();
    }
    if (matchSubscription != null && !matchSubscription.isUnsubscribed()) {
      matchSubscription.unsubscribe();
    }
    messagingManager.unregisterWatchingMatchScreen();
  }

  final void subscribeToStatus(Instant instant) {
    // Each tick cancels and replaces statusSubscription, so only the latest one is cancelled in
    // unbind.
    if (statusSubscription != null && !statusSubscription.isUnsubscribed()) {
      statusSubscription.unsubscribe();
    }
    // setStatus runs before observeOn. updateView is the completion callback, so the view is
    // updated on the main thread only when the status stream completes.
    statusSubscription = matchManager
        .getMatchStatus(match.getId())
        .subscribeOn(Schedulers.io())
        .doOnNext(this::setStatus)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(matchStatus -> { },
            throwable -> Timber.e(throwable, "Cannot get match status"),
            this::updateView);
  }

  /**
   * Reads the status stored by setStatus; before any status arrives it passes null.
   */
  final void updateView() {
    present(view -> view.updateMatchStatus(status));
  }

  final void setStatus(MatchStatus status) {
    this.status = status;
  }
}
