/*
 * An unchecked exception for an absent messaging token; FcmRegistrationExecutor retries only
 * errors of this type.
 */
package org.talnetra.model.data.messaging.firebase;

public class MessagingTokenMissingException extends RuntimeException {
    public MessagingTokenMissingException() {
    }

    public MessagingTokenMissingException(String detailMessage) {
        super(detailMessage);
    }
}
