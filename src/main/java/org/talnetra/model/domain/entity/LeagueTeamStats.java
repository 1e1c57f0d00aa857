/*
 * Holds one team's league table row, filled by Gson from the JSON keys named in SerializedName.
 * The wrapper above parcels these package-private fields directly, while Lombok provides the
 * builder, constructors, getters, toString and field-wise equality.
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

@Parcel
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
public class LeagueTeamStats {
    @SerializedName("team_id")  Long teamId;
    @SerializedName("team_name") String teamName;
    @SerializedName("team_photo") String teamCrest;
    Integer rank;
    Integer wins;
    Integer draws;
    @SerializedName("defeits") Integer loses;
    @SerializedName("goalsfor") Integer scoredGoals;
    @SerializedName("goalsagainst") Integer lostGoals;
    Integer points;
}
