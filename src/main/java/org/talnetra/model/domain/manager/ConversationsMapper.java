/*
 * Maps a ConversationsDto to whatever ConversationManagerImpl.mapConversations returns, as a Func1
 * that carries the manager instance that static method needs.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.data.dto.ConversationsDto;

import rx.functions.Func1;

final class ConversationsMapper implements Func1 {
  private final ConversationManagerImpl impl;

  private ConversationsMapper(ConversationManagerImpl impl) {
    this.impl = impl;
  }

  public static Func1 create(ConversationManagerImpl impl) {
    return new ConversationsMapper(impl);
  }

  @Override
  public Object call(Object arg0) {
    // The cast fails with ClassCastException if the stream emits something other than a
    // ConversationsDto.
    return ConversationManagerImpl.mapConversations(impl, (ConversationsDto) arg0);
  }
}
