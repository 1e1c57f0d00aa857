/*
 * Action1 that captures a message key and data map at creation and forwards both to
 * FcmMessagingManager.handleTopicMessage whenever a non-null item arrives. The item's value is
 * otherwise ignored, and a null item skips the call.
 */
package org.talnetra.model.data.messaging.firebase;

import java.util.Map;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class UserAction implements Action1 {
  private final FcmMessagingManager manager;

  private final String key;

  private final Map data;

  private UserAction(FcmMessagingManager manager, String key, Map data) {
    this.manager = manager;
    this.key = key;
    this.data = data;
  }

  public static Action1 create(FcmMessagingManager manager, String key, Map data) {
    return new UserAction(manager, key, data);
  }

  @Override
  public void call(Object object) {
    if (object != null) manager.handleTopicMessage(key, data);
  }
}
