/*
 * Chat message entity, read from JSON with snake_case keys for user_id, created_at and updated_at,
 * and exposed through ChatKit's IMessage interface. The getters turn its Long id, Instant and User
 * into the String, Date and IUser that interface expects.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;

@Builder(toBuilder = true)
@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class Message  implements IMessage
{
    Long id;
    @SerializedName("user_id")
    Long userId;
    User user;
    String content;
    @SerializedName("created_at")
    Instant createdDate;
    @SerializedName("updated_at")
    Instant updatedDate;
    MessageAuthor messageAuthor;

    @Override
    public String getId() {
        return id.toString();
    }

    @Override
    public String getText() {
        return content;
    }

    /**
     * The author is built from user on the first call and cached in messageAuthor, so later calls
     * and parceling reuse that object even if user is replaced afterwards.
     */
    @Override
    public IUser getUser() {
        if (messageAuthor == null) {
            messageAuthor = new MessageAuthor(user);
        }
        return messageAuthor;
    }

    @Override
    public Date getCreatedAt() {
        // Converts the threetenbp Instant to the java.util.Date that ChatKit expects.
        return DateTimeUtils.toDate(createdDate);
    }
}
