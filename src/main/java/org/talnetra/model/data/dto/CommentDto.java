/*
 * Holds one comment as Gson reads it from JSON, with SerializedName mapping keys such as "user_id"
 * and "created_at" onto fields. Lombok adds getters, a builder, equality and constructors, and
 * @Parcel lets CommentDto$$Parcelable carry it in a Parcel.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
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
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class CommentDto {

    long id;
    /**
     * userId is a boxed Long so it can be null; in a parcel that null becomes a -1 marker.
     */
    @SerializedName("user_id")
    Long userId;
    @SerializedName("user_nickname")
    String nickname;
    @SerializedName("user_avatar_url")
    String avatarUrl;
    String content;
    @SerializedName("created_at")
    Instant createdDate;
    @SerializedName("updated_at")
    Instant updatedDate;

}
