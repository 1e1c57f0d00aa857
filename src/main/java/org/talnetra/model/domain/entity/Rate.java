/*
 * Holds one rating of a player in a match, with the teams, date and competition. Gson maps the
 * snake_case JSON keys through SerializedName, and Lombok generates constructors, a builder,
 * getters, equals, hashCode and toString. Parceler copies the fields directly, so every field
 * stays package-visible.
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
import org.threeten.bp.Instant;

@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
@ToString
@Getter
@Parcel
public class Rate {
    /**
     * id and votes are boxed and may be null, while userId, matchId and playerId default to 0.
     */
    Long id;

    @SerializedName("user_id")
    long userId;
    Player player;
    @SerializedName("match_id")
    long matchId;
    String kind;
    @SerializedName("home_team")
    Team homeTeam;
    @SerializedName("away_team")
    Team awayTeam;
    @SerializedName("match_date")
    Instant matchDate;
    String competition;
    Long votes;

    @SerializedName("player_id")
    long playerId;
}
