/*
 * Carries one comment's id, author id, nickname, avatar URL, text and creation and update times.
 * Gson fills it from JSON, and the parcel helper in this package copies it into a Parcel and back.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@Parcel
public class Comment {
    /**
     * Fields are package-private because the parcel helper reads and assigns them directly,
     * without going through getters or the constructor.
     */
    Long id;

    @SerializedName("user_id")
    Long userId;

    @SerializedName("user_nickname")
    String userNickname;

    @SerializedName("user_avatar_url")
    String userAvatar;

    String content;
    /**
     * Gson needs a registered Instant adapter to turn "created_at" and "updated_at" into Instant
     * values.
     */
    @SerializedName("created_at")
    Instant createdDate;
    @SerializedName("updated_at")
    Instant updatedDate;

    @Builder(toBuilder = true)
    @ConstructorProperties({"id", "userId", "userNickname", "userAvatar", "content", "createdDate", "updatedDate"})
    public Comment(Long id, Long userId, String userNickname, String userAvatar, String content, Instant createdDate,
            Instant updatedDate) {
        this.id = id;
        this.userId = userId;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
        this.content = content;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }
}
