package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

/**
 * The signed-in user or another user of the app. Fields stay package-private for the Parcelable
 * wrapper. friend and attendance hold the state of a friend invitation or a bet invitation
 * ("pending", "confirmed", "rejected"), or null when there is none.
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@Parcel
public class User {

    @Getter
    Long id;

    @Getter
    @SerializedName("first_name")
    String firstName;

    @Getter
    @SerializedName("last_name")
    String lastName;

    @Getter
    @SerializedName("avatar_url")
    String avatarUrl;

    @Getter
    String email;

    @Getter
    @SerializedName("auth_token")
    String authToken;

    @Getter
    @SerializedName("team_id")
    Long teamId;

    @Getter
    String friend;

    @Getter
    String attendance;

    @Getter
    float rating;

    @Getter
    int points;

    @Getter
    String rank;

    @Getter
    @SerializedName("points_to_next_rank")
    int pointsToNextRank;

}
