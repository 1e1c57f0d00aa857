/*
 * Holds one bet as a plain data object: Lombok generates getters, equality, toString, both
 * constructors and a builder, Gson maps the snake_case JSON keys, and Parceler reads the
 * package-private fields directly.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.util.List;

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
@Parcel
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"id", "content", "visibility", "usersCount", "votes", "myAnswerId", "winning", "invitedBy", "createdDate", "updatedDate"})}))
@NoArgsConstructor
public class Bet {
    long id;
    String content;
    String visibility;
    @SerializedName("users_count")
    int usersCount;
    List<Vote> votes;
    @SerializedName("my_option_id")
    Long myAnswerId;
    Boolean winning;
    @SerializedName("invited_by_name")
    String invitedBy;

    @SerializedName("created_at")
    Instant createdDate;
    Instant updatedDate;
}
