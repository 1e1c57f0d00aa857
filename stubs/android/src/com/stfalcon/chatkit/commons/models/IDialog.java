// Stand-in for ChatKit's commons.models.IDialog (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.commons.models;

import java.util.List;

/** A conversation as shown in the dialogs list. */
public interface IDialog<MESSAGE extends IMessage> {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    void setLastMessage(MESSAGE message);

    int getUnreadCount();
}
