/*
 * Holds a player's ids, names, lineup slot, photo URL and point figures plus an optional Incident,
 * read by Gson under the snake_case keys. Fields are package-private so Player$$Parcelable sets
 * them directly.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.parceler.Parcel;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@Parcel
public class Player {
    long id;
    @SerializedName("team_id") Long teamId;
    String name;
    @SerializedName("short_name") String shortName;
    String position;
    @SerializedName("lineup_position") Integer lineupPosition;
    @SerializedName("lineup_desc") String lineupDescription;
    @SerializedName("photo_url") String avatar;
    @SerializedName("points_avg") Float pointsAvg;
    @SerializedName("my_points") Integer myPoints;
    @SerializedName("shirt_number") Integer shirtNumber;

    Incident incident;

    /**
     * Player$$Parcelable.read uses this constructor to create the instance before filling its
     * fields.
     */
    public Player() {}
}
