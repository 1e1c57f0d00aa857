// Stand-in for ChatKit's commons.models.IMessage (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/** A chat message. */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
