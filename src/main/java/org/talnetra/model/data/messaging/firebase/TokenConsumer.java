/*
 * Consumes an emitted token by casting it to String and forwarding it to the manager's
 * logRegistrationToken; it holds no state besides that manager.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

final class TokenConsumer implements Action1 {
  private final FcmMessagingManager manager;

  private TokenConsumer(FcmMessagingManager manager) {
    this.manager = manager;
  }

  public static Action1 create(FcmMessagingManager manager) {
    return new TokenConsumer(manager);
  }

  @Override
  public void call(Object object) {
    manager.logRegistrationToken((String) object);
  }
}
