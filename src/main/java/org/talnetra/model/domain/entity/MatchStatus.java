/*
 * Holds a match's score and clock, filled from JSON through the snake_case keys and parceled by
 * MatchStatus$$Parcelable, which reads and writes these fields directly.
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
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class MatchStatus {
    long id;
    @SerializedName("home_goals")
    int homeGoals;
    @SerializedName("away_goals")
    int awayGoals;
    @SerializedName("current_time")
    String currentTime;

    /**
     * A null currentTime makes both checks false; otherwise exactly one of them holds, with "FT"
     * alone meaning finished.
     */
    public boolean isFinished() {
        return currentTime != null && currentTime.equals("FT");
    }

    public boolean isOngoing() {
        return currentTime != null && !currentTime.equals("FT");
    }
}
