/*
 * Holds one match as decoded from JSON by Gson, with the serialized names mapping snake_case keys
 * onto the fields, and travels between Android components through Parceler. Lombok supplies
 * getters, a builder with toBuilder, both constructors, equals, hashCode and toString; the three
 * methods derive state from venue and currentTime.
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

@Getter
@Builder(toBuilder = true)
@Parcel
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Match {

    long id;

    String venue;

    @SerializedName("home_team")
    Team homeTeam;

    @SerializedName("away_team")
    Team awayTeam;

    @SerializedName("home_goals")
    int homeGoals;

    @SerializedName("away_goals")
    int awayGoals;

    @SerializedName("starts_at")
    Instant startsAt;

    boolean promoted;

    boolean visible;

    String season;

    /**
     * The JSON key tournament_name fills competition.
     */
    @SerializedName("tournament_name")
    String competition;

    String round;

    List<Incident> incidents;

    @SerializedName("home_players")
    List<Player> homePlayers;

    @SerializedName("away_players")
    List<Player> awayPlayers;

    @SerializedName("current_time")
    String currentTime;

    @SerializedName("home_formation")
    String homeFormation;

    @SerializedName("away_formation")
    String awayFormation;

    String referee;


    public boolean hasLocation() {
        return venue != null;
    }

    /**
     * Only the exact string FT counts as finished.
     */
    public boolean isFinished() {
        return currentTime != null && currentTime.equals("FT");
    }

    /**
     * Any non-null currentTime other than FT counts as ongoing; when currentTime is null,
     * isFinished and isOngoing both return false.
     */
    public boolean isOngoing() {
        return currentTime != null && !currentTime.equals("FT");
    }
}
