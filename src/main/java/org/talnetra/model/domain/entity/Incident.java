/*
 * Holds one match event as Gson reads it from JSON, with SerializedName giving the wire keys, and
 * Parceler lets it travel in a Parcel. Lombok supplies accessors, equality, both constructors and
 * a builder. getType and setType expose the raw code string as the Type enum.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Parcel
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class Incident {
    Long id;
    @SerializedName ("team_id")
    Long teamId;

    @SerializedName ("player_id")
    Long playerId;
    @SerializedName ("player_name")
    String playerName;

    @SerializedName ("player_off_id")
    Long leavingPlayerId;

    @SerializedName ("player_off_name")
    String leavingPlayerName;
    @SerializedName ("match_time")
    String matchTime;
    String code;
    @SerializedName ("desc")
    String description;
    @SerializedName ("result")
    String score;
    Instant ut;
    Integer stableId;
    /**
     * The no-argument constructor leaves this false rather than null.
     */
    Boolean fromNotification = false;

    /**
     * Codes not listed, such as "penalty", become UNKNOWN, and a null code throws
     * NullPointerException because switching on a null String does.
     */
    public Type getType() {
        switch (code) {
            case "goal": return Type.GOAL;
            case "yellow_card": return Type.YELLOW_CARD;
            case "red_card": return Type.RED_CARD;
            case "substitution": return Type.CHANGE;
            case "first_half_ended": return Type.BREAK;
            case "game_ended": return Type.END;
            case "game_started": return Type.START;
            default: return Type.UNKNOWN;
        }
    }

    /**
     * Each Type maps to a string that getType maps back, e.g. CHANGE gives "substitution" and then
     * CHANGE again, and UNKNOWN writes "unknown", which getType's default reads as UNKNOWN; a null
     * type throws.
     */
    public void setType(Type type) {
        switch (type) {
            case GOAL: code = "goal"; break;
            case YELLOW_CARD: code = "yellow_card"; break;
            case RED_CARD: code = "red_card"; break;
            case CHANGE: code = "substitution"; break;
            case BREAK: code = "first_half_ended"; break;
            case END: code = "game_ended"; break;
            case START: code = "game_started"; break;
            default: code = "unknown";
        }
    }

    public enum Type {
        UNKNOWN, START, GOAL, RED_CARD, YELLOW_CARD, CHANGE, BREAK, END
    }
}
