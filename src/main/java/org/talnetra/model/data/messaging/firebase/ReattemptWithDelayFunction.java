/*
 * Holds the settings and the shared attempt counter for an RxJava retryWhen handler. call() maps
 * each upstream error through a RetryFunction bound to this object, which reads maxAttempts,
 * delaySeconds and the callback and increments attemptNumber. The counter starts at zero and only
 * grows for the life of the instance.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class ReattemptWithDelayFunction implements Func1<Observable<? extends Throwable>, Observable<?>> {

    Action0 firstAttemptCallback;

    final int maxAttempts;
    final int delaySeconds;
    int attemptNumber;

    private Func1<Throwable, Boolean> retryCondition;

    public ReattemptWithDelayFunction(int maxAttempts, int delaySeconds) {
        this.maxAttempts = maxAttempts;
        this.delaySeconds = delaySeconds;
        this.attemptNumber = 0;
    }

    public void setOnCondition(Func1<Throwable, Boolean> condition) {
        this.retryCondition = condition;
    }

    public void setOnFirstAttemptCallback(Action0 callback) {
        this.firstAttemptCallback = callback;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable
                //send to retry function events from observable
                .flatMap(RetryFunction.create(this));
    }

    final boolean isNonRetryable(Throwable throwable) {
        // A null condition makes every error retryable; otherwise an error is non-retryable when
        // the condition returns false.
        return this.retryCondition != null && !retryCondition.call(throwable);
    }

}
