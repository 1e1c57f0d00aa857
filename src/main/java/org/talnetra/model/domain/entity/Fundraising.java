/*
 * Describes one fundraising campaign: its title, text, progress, the amount gathered against the
 * target, the number of payments, the user's own amount, and its start and end times. Gson maps
 * the differing JSON keys, Lombok adds accessors and a builder, and the parcel wrapper copies the
 * fields directly.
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
import org.threeten.bp.Instant;

@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@Parcel
@Builder(toBuilder = true)
public class Fundraising {

  long id;

  String title;

  String description;

  int progress;

  /**
   * Read from the JSON key "amount". If the key is absent the field stays 0, because the field is
   * a primitive long.
   */
  @SerializedName("amount")
  long gatheredAmount;

  @SerializedName("amount_needed")
  long targetedAmount;

  /**
   * Read from "payments_count", so it holds the number of payments made.
   */
  @SerializedName("payments_count")
  long participantsCount;

  @SerializedName("my_amount")
  long myAmount;

  /**
   * Instant fields depend on a Gson adapter able to turn the "starts_at" and "ends_at" values into
   * Instants.
   */
  @SerializedName("starts_at")
  Instant startDate;

  @SerializedName("ends_at")
  Instant endDate;

  /**
   * ConstructorProperties pairs these names with the parameters by position, so the list must be
   * kept in the same order as the parameters.
   */
  @ConstructorProperties({"id", "title", "description", "progress", "gatheredAmount", "targetedAmount",
      "participantsCount", "myAmount", "startDate", "endDate"})
  public Fundraising(long id, String title, String description, int progress, long gatheredAmount,
      long targetedAmount, long participantsCount, long myAmount, Instant startDate, Instant endDate) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.progress = progress;
    this.gatheredAmount = gatheredAmount;
    this.targetedAmount = targetedAmount;
    this.participantsCount = participantsCount;
    this.myAmount = myAmount;
    this.startDate = startDate;
    this.endDate = endDate;
  }
}
