/*
 * Maps each MessagesDto through the static ConversationManagerImpl.mapMessages as a stateless
 * Func1; instance() always returns the one shared object.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.data.dto.MessagesDto;

import rx.functions.Func1;

final class MessagesMapper implements Func1 {
  private static final MessagesMapper INSTANCE = new MessagesMapper();

  private MessagesMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return ConversationManagerImpl.mapMessages((MessagesDto) arg0);
  }
}
