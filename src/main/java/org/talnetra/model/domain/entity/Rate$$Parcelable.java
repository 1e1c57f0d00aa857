/*
 * Copies a Rate into and out of an Android Parcel field by field, recursing into the Team and
 * Player writers and readers for the nested objects. write and read must handle fields in exactly
 * the same order, because the parcel holds no field names. A shared IdentityCollection, created
 * fresh for each top-level write or read, gives each object an integer identity. An object met
 * again is stored only as its identity, so shared or cyclic references come back as the same
 * instance.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Rate$$Parcelable
    implements Parcelable, ParcelWrapper<Rate>
{

    /**
     * Each unparcel starts a new IdentityCollection, so identity numbers are only meaningful
     * within one parcel.
     */
    public final static Rate$$Parcelable.Creator<Rate$$Parcelable> CREATOR = new Rate$$Parcelable.Creator<Rate$$Parcelable>() {


        public Rate$$Parcelable createFromParcel(Parcel parcel) {
            return new Rate$$Parcelable(Rate$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Rate$$Parcelable[] newArray(int size) {
            return new Rate$$Parcelable[size] ;
        }

    }
    ;
    private Rate rate;

    public Rate$$Parcelable(Rate rate) {
        this.rate = rate;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Rate$$Parcelable.write(rate, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the identity first; a known object stops there, otherwise the new key from put is
     * written and then every field follows.
     */
    public static void write(Rate rate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(rate);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(rate));
            parcel .writeSerializable(rate .matchDate);
            Team$$Parcelable.write(rate .awayTeam, parcel, flags, identityMap);
            parcel .writeString(rate .kind);
            Team$$Parcelable.write(rate .homeTeam, parcel, flags, identityMap);
            parcel .writeString(rate .competition);
            // A nullable Long is written as a marker int, -1 for null or 1 followed by the value;
            // a null votes therefore costs one int.
            if (rate .votes == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong(rate .votes);
            }
            if (rate .id == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong(rate .id);
            }
            // Primitive longs cannot be null, so they are written without a marker.
            parcel .writeLong(rate .userId);
            parcel .writeLong(rate .matchId);
            Player$$Parcelable.write(rate .player, parcel, flags, identityMap);
            parcel .writeLong(rate .playerId);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Rate getParcel() {
        return rate;
    }

    /**
     * Reads the identity first; a known identity returns the already built instance instead of
     * consuming any field data.
     */
    public static Rate read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key whose object is not yet complete means a reference loop that cannot
            // be rebuilt.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Rate) identityMap .get(identity));
        } else {
            Long id = null;
            Rate rate;
            // The empty Rate is registered before its fields are read, so a nested Team or Player
            // read that points back to it gets this same instance.
            int reservation = identityMap .reserve();
            rate = new Rate();
            identityMap .put(reservation, rate);
            rate .matchDate = ((Instant) parcel .readSerializable());
            rate .awayTeam = Team$$Parcelable.read(parcel, identityMap);
            rate .kind = parcel .readString();
            rate .homeTeam = Team$$Parcelable.read(parcel, identityMap);
            rate .competition = parcel .readString();
            int votesMarker;
            votesMarker = parcel .readInt();
            // Any negative marker means null; write only ever emits -1 or 1.
            rate .votes = ((votesMarker <0)?null:parcel .readLong());
            int idMarker;
            idMarker = parcel .readInt();
            if (idMarker >= 0) {
                id = parcel .readLong();
            }
            rate .id = id;
            rate .userId = parcel .readLong();
            rate .matchId = parcel .readLong();
            rate .player = Player$$Parcelable.read(parcel, identityMap);
            rate .playerId = parcel .readLong();
            // Also stores the rate under the identity read from the parcel, which later
            // back-references in the stream use.
            identityMap .put(identity, rate);
            return rate;
        }
    }

}
