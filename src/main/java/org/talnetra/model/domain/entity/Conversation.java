/*
 * Holds a chat conversation that Gson fills from JSON and Parceler carries between Android
 * components, and adapts it to ChatKit's IDialog. Lombok supplies accessors, constructors and a
 * builder. The IDialog methods build their strings and user list from baseUsers.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

@Parcel
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class Conversation implements IDialog<Message> {

    Long id;
    String name;
    String kind;
    @SerializedName("user_ids") List<Long> userIds;
    @SerializedName("users") List<User> baseUsers;
    @SerializedName("created_at") Instant createdDate;
    @SerializedName("updated_at") Instant updatedDate;
    /**
     * Has no JSON name; getUsers fills it from baseUsers when it is null.
     */
    List<MessageAuthor> messageAuthors;
    @SerializedName("last_message") Message lastMessage;
    @SerializedName("messages_count") int messagesCount;
    int unreadCount;

    @Override
    public String getId() {
        // A null id throws NullPointerException here.
        return id.toString();
    }

    @Override
    public String getDialogPhoto() {
        // Every avatar URL is followed by a space, including the last: users with "a" and "b" give
        // "a b ".
        StringBuilder users = new StringBuilder();
        for (User u : baseUsers) {
            users.append(u.getAvatarUrl());
            users.append(" ");
        }
        return users.toString();
    }

    @Override
    public String getDialogName() {
        // Only the last name lacks a separator: ["Ann", "Bo"] gives "Ann, Bo".
        StringBuilder users = new StringBuilder();
        for (int i = 0; i < baseUsers.size(); i++) {
            users.append(baseUsers.get(i).getFirstName());
            if (baseUsers.size() - 1 != i) {
                users.append(", ");
            }
        }
        return users.toString();
    }

    @Override
    public List<? extends IUser> getUsers() {
        // The list is built once and cached, so later changes to baseUsers are not seen unless
        // messageAuthors is reset to null.
        if (messageAuthors == null) {
            messageAuthors = new ArrayList<>();
            for (User u : baseUsers) {
                messageAuthors.add(new MessageAuthor(u));
            }
        }
        return messageAuthors;
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    @Override
    public void setLastMessage(Message message) {
        this.lastMessage = message;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * getId must return a String for IDialog, so the raw Long is exposed under this name; Lombok
     * skips its own getId because one already exists.
     */
    public Long getLongId() {
        return id;
    }
}
