/*
 * Adapts a Callable into an RxJava OnSubscribe, so each subscription runs the callable once and
 * emits its result to the subscriber.
 */
package org.talnetra.model.data.messaging.firebase;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;

final class CallableSubscribe implements Observable.OnSubscribe {
  private final Callable callable;

  private CallableSubscribe(Callable callable) {
    this.callable = callable;
  }

  public static Observable.OnSubscribe create(Callable callable) {
    return new CallableSubscribe(callable);
  }

  @Override
  public void call(Object object) {
    // One value, then completion, or the error.
    Subscriber subscriber = (Subscriber) object;
    try {
      // The catch covers the callable and both subscriber calls, so an Exception from any of them
      // is delivered to onError.
      subscriber.onNext(callable.call());
      subscriber.onCompleted();
    } catch (Exception e) {
      subscriber.onError(e);
    }
  }
}
