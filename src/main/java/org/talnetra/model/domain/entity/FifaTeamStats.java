/*
 * Holds one team's standing, made of an id, a name, a flag image, a rank, points and a country.
 * Gson maps the JSON keys, and Lombok supplies getters, equality, toString and a builder. The
 * wrapper class copies the package-visible fields through parcels directly.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@Parcel
@Builder(toBuilder = true)
public class FifaTeamStats {

  @SerializedName("team_id")
  Long teamId;

  @SerializedName("team_name")
  String teamName;

  /**
   * Filled from the JSON key "team_photo".
   */
  @SerializedName("team_photo")
  String countryFlag;

  Integer rank;

  Integer points;

  String country;

  /**
   * The names in ConstructorProperties are matched to the parameters by position, so the list must
   * keep the parameter order.
   */
  @ConstructorProperties({"teamId", "teamName", "countryFlag", "rank", "points", "country"})
  public FifaTeamStats(Long teamId, String teamName, String countryFlag, Integer rank, Integer points, String country) {
    this.teamId = teamId;
    this.teamName = teamName;
    this.countryFlag = countryFlag;
    this.rank = rank;
    this.points = points;
    this.country = country;
  }
}
