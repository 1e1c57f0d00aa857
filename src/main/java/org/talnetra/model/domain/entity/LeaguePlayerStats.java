/*
 * Holds one player's entry, with ids, names, team, rank and goals. Lombok supplies getters,
 * equality, a builder and both constructors, and Gson maps the snake_case JSON keys.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

@Getter
@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@Parcel
@AllArgsConstructor
@NoArgsConstructor
public class LeaguePlayerStats {
    @SerializedName("player_id") Long playerId;
    @SerializedName("player_name") String playerName;
    @SerializedName("team_id") Long teamId;
    @SerializedName("team_name") String teamName;
    /**
     * The JSON key team_photo fills teamCrest.
     */
    @SerializedName("team_photo") String teamCrest;
    Integer rank;
    Integer goals;
    String country;
}
