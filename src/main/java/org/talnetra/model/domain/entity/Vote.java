/*
 * A poll option holding an id, its text and a count of votes, mapped from JSON by Gson and marked
 * for Parceler. Lombok supplies getters, constructors and a builder, and equals, hashCode and
 * toString are written out over all three fields.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Parcel
public class Vote {
    /**
     * Gson fills id from the JSON key "option_id" and votesCount from "users_count"; content uses
     * its own field name.
     */
    @SerializedName("option_id")
    long id;
    String content;
    @SerializedName("users_count")
    int votesCount;

    @Override
    public String toString() {
        return "Vote(id=" + this.getId() + ", content=" + this.getContent() + ", votesCount=" + this.getVotesCount() + ")";
    }

    /**
     * A subclass can override this to opt out of equality; equals calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Vote;
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof Vote)) {
            return false;
        } else {
            Vote other = (Vote)o;
            if(!other.canEqual(this)) {
                return false;
            } else if(this.getId() != other.getId()) {
                return false;
            } else {
                // Content equality treats two nulls as equal and null against a non-null value as
                // unequal.
                Object this$content = this.getContent();
                Object other$content = other.getContent();
                if(this$content == null) {
                    if(other$content != null) {
                        return false;
                    }
                } else if(!this$content.equals(other$content)) {
                    return false;
                }

                // The vote count is part of equality, so the same option with a changed count is
                // not equal.
                if(this.getVotesCount() != other.getVotesCount()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        long $id = this.getId();
        // Example: id 2, null content and votesCount 5 give 59+2 = 61, then 61*59+43 = 3642, then
        // 3642*59+5 = 214883.
        result = result * PRIME + (int)($id >>> 32 ^ $id);
        Object $content = this.getContent();
        result = result * PRIME + ($content == null?43:$content.hashCode());
        result = result * PRIME + this.getVotesCount();
        return result;
    }
}
