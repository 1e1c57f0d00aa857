/*
 * Holds one match as decoded from JSON. Gson maps snake_case keys such as "home_team" onto these
 * fields, and Lombok supplies getters, equality, a builder and constructors. @Parcel lets
 * MatchDto$$Parcelable copy the fields to and from a Parcel.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Team;
import org.parceler.Parcel;
import org.threeten.bp.Instant;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
@Builder(toBuilder = true)
public class MatchDto {
    /**
     * The fields are package-private with no setters, so only the constructors, the builder and
     * same-package code such as the parcel reader assign them.
     */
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
    String competition;
    String round;
    List<Incident> incidents;
    @SerializedName("home_players")
    List<Player> homePlayers;
    @SerializedName("away_players")
    List<Player> awayPlayers;
    @SerializedName("current_time")
    String currentTime;
}
