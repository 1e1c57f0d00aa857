/*
 * An immutable five-string message value: Lombok's @Value supplies the getters, equals, hashCode
 * and toString, and @ConstructorProperties names the constructor arguments so bean-aware mappers
 * can build it by property name.
 */
package org.talnetra.model.data.messaging.firebase;

import java.beans.ConstructorProperties;

import lombok.Value;

@Value
public class FcmMessage {

    private final String action;
    private final String userId;
    private final String senderName;
    private final String message;
    private final String target;

    @ConstructorProperties({"action", "userId", "senderName", "message", "target"})
    public FcmMessage(String action, String userId, String senderName, String message, String target) {
        this.action = action;
        this.userId = userId;
        this.senderName = senderName;
        this.message = message;
        this.target = target;
    }
}
