package org.talnetra.model.data.messaging.firebase;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Per-error step of ReattemptWithDelayFunction. For example, maxAttempts 3 and delaySeconds 5 give
 * three retries 5 s apart, and the fourth error is passed through.
 */
final class RetryFunction implements Func1 {
  private final ReattemptWithDelayFunction function;

  private RetryFunction(ReattemptWithDelayFunction function) {
    this.function = function;
  }

  public static Func1 create(ReattemptWithDelayFunction function) {
    return new RetryFunction(function);
  }

  @Override
  public Object call(Object object) {
    Throwable throwable;

    throwable = (Throwable) object;

    //if throwable should not be retried forward to observable error stream
    if (function.isNonRetryable(throwable)) return Observable.error(throwable);
    //increment attempt counter after every error

    function.attemptNumber++;

    // Runs once, on the first retryable error, before its delay starts.
    if (function.attemptNumber == 1 && function.firstAttemptCallback != null)
      function.firstAttemptCallback.call();

    //check if no retry limit reached
    if (function.attemptNumber <= function.maxAttempts) {
      Timber.d("Retry attempt " + function.attemptNumber);

      //emit an item after a fixed delay, which triggers the next retry
      return Observable.timer(function.delaySeconds, TimeUnit.SECONDS);
    }

    Timber.d("Retrying after %d attempt for %d seconds delay FAILED", function.maxAttempts, function.delaySeconds);

    // Returning an error makes retryWhen stop resubscribing and deliver this throwable downstream.
    return Observable.error(throwable);
  }
}
