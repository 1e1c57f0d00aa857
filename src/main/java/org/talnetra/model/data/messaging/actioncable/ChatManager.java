/*
 * Declares a stream of messages arriving for one conversation, chosen by its numeric id.
 */
package org.talnetra.model.data.messaging.actioncable;

import org.talnetra.model.domain.entity.Message;

import rx.Observable;

public interface ChatManager {
	Observable<Message> getIncomingMessages(long conversationId);
}
