/*
 * Sends the stored messaging token to the backend through UserManager. A token-missing error
 * triggers registration, and the send is retried with a delay.
 */
package org.talnetra.model.data.messaging.firebase;

import android.support.annotation.NonNull;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.talnetra.model.domain.manager.UserManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FcmRegistrationExecutor {

    private final UserManager userManager;
    private final MessagingManager messagingManager;

    @Inject
    FcmRegistrationExecutor(UserManager userManager, MessagingManager messagingManager) {
        this.userManager = userManager;
        this.messagingManager = messagingManager;
    }

    public void execute() {
        // registerFcmToken runs on the IO scheduler, and all three callbacks are delivered on the
        // Android main thread. Only errors that pass the retry function's condition are retried.
        // Any other error, or one left after the retries, reaches handleSendError.
        userManager.registerFcmToken()
                .retryWhen(createRetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> logTokenReceived(), this::handleSendError, this::logTokenRegistered);
    }

    @NonNull
    private Func1<Observable<? extends Throwable>, Observable<?>> createRetryFunction() {
        // The retry condition accepts only MessagingTokenMissingException, and the first-attempt
        // callback starts FCM registration so a token can appear before the next attempt.
        final ReattemptWithDelayFunction func = new ReattemptWithDelayFunction(3, 5);
        func.setOnCondition(this::isTokenMissing);
        func.setOnFirstAttemptCallback(this::registerForMessaging);
        return func;
    }

    boolean isTokenMissing(Throwable throwable) {
        return throwable instanceof MessagingTokenMissingException;
    }

    void registerForMessaging() {
        Timber.d("Token not found. Registering to GCM");
        messagingManager.register();
    }

    void logTokenReceived() {
        Timber.d("Messaging token received %s");
    }

    void logTokenRegistered() {
        Timber.d("Messaging token registered");
    }

    void handleSendError(Throwable e) {
        // This matches the NoSuchElementException that RxJava 1 raises when a single-item operator
        // sees an empty sequence. The log treats that case as the user not being logged in yet,
        // not as a send failure.
        if (e instanceof NoSuchElementException && "Sequence contains no elements".equals(e.getMessage())) {
            Timber.e("No menu item found for sending GCM token. Waiting for user to log-in");
        } else {
            Timber.e(e, "Error while sending Messaging token to backend");
        }
    }
}
