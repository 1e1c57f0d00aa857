/*
 * A venue record with an id and a name, given getters, constructors and a builder by Lombok and
 * marked for Parceler. Equality, hash code and text form are written out by hand over both fields.
 */
package org.talnetra.model.domain.entity;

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
public class Venue {
    long id;
    String name;

    @Override
    public String toString() {
        return "Venue(id=" + this.getId() + ", name=" + this.getName() + ")";
    }

    /**
     * Lets a subclass refuse equality; equals checks it on the other object so the comparison
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Venue;
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof Venue)) {
            return false;
        } else {
            Venue other = (Venue)o;
            if(!other.canEqual(this)) {
                return false;
            } else if(this.getId() != other.getId()) {
                return false;
            } else {
                Object this$name = this.getName();
                Object other$name = other.getName();
                // A null name equals only another null name.
                if(this$name == null) {
                    if(other$name != null) {
                        return false;
                    }
                } else if(!this$name.equals(other$name)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        long $id = this.getId();
        // Folds the 64-bit id into an int by xoring its high and low halves. Example: id 1 and a
        // null name give 1*59+1 = 60, then 60*59+43 = 3583.
        result = result * PRIME + (int)($id >>> 32 ^ $id);
        Object $name = this.getName();
        // A null name adds the fixed value 43 instead of calling hashCode.
        result = result * PRIME + ($name == null?43:$name.hashCode());
        return result;
    }
}
