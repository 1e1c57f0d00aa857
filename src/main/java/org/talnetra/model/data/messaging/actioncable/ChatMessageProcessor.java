/*
 * Defines a class with only a public no-argument constructor, and no state or behavior.
 */
package org.talnetra.model.data.messaging.actioncable;

public class ChatMessageProcessor {

	public ChatMessageProcessor() {
	}

}
