/*
 * Team record that Gson fills from snake_case JSON keys and Parceler copies through
 * Team$$Parcelable, which sets the package-private fields directly; Lombok supplies the
 * constructors, builder, equality and getters.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder(toBuilder = true)
@EqualsAndHashCode
@Parcel
public class Team {

    @Getter
    Long id;

    @Getter
    @SerializedName("enetpulse_id")
    Long enetpulseId;

    @Getter
    @SerializedName("venue_id")
    Long venueId;

    @Getter
    String name;

    @Getter
    @SerializedName("short_name")
    String shortName;

    @Getter
    String code;

    @Getter
    String photo;

    /**
     * A primitive int, so it is never null and is parcelled with no marker, unlike the Long ids.
     */
    @Getter
    @SerializedName("users_count")
    int usersCount;

    @Getter
    @SerializedName("created_at")
    Instant createdDate;

    @Getter
    @SerializedName("updated_at")
    Instant updatedDate;

    @Getter
    @SerializedName("players")
    List<Player> players;

}
