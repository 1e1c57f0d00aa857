/*
 * Casts each value to Throwable and hands it to BetManagerImpl.handleError, as a stateless
 * singleton Action1 that fits the error callback of subscribe.
 */
package org.talnetra.model.domain.manager;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1 {
  private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

  private ThrowableConsumer() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object arg0) {
    BetManagerImpl.handleError((Throwable) arg0);
  }
}
