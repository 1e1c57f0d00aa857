/*
 * Converts an Incident to and from an Android Parcel using Parceler's IdentityCollection, so an
 * Incident referenced more than once in one parcel is restored as a single shared instance. The
 * wrapper holds one Incident, and writeToParcel and CREATOR each start a fresh IdentityCollection
 * before handing off to the static write and read. Those two methods must visit the fields in
 * exactly the same order, because the parcel carries no field names. Each nullable boxed field is
 * preceded by an int flag: -1 for null, 1 for present.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Incident$$Parcelable implements Parcelable, ParcelWrapper<Incident> {
    private Incident incident;
    public Incident$$Parcelable(Incident incident) {
        this.incident = incident;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper, and each decode gets its own
     * identity map so keys from one parcel never mix with another.
     */
    public static final Parcelable.Creator<Incident$$Parcelable> CREATOR = new Parcelable.Creator<Incident$$Parcelable>() {
        @Override
        public Incident$$Parcelable createFromParcel(Parcel in) {
            return new Incident$$Parcelable(Incident$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public Incident$$Parcelable[] newArray(int size) { return new Incident$$Parcelable[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Incident$$Parcelable.write(incident, dest, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public Incident getParcel() { return incident; }

    public static void write(Incident incident, Parcel dest, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this Incident has not been written yet in the current pass;
        // otherwise only its earlier key is emitted, and the fields are not written a second time.
        int __nextId = identityMap.getKey(incident);
        if(__nextId != -1) {
            dest.writeInt(__nextId);
        } else {
            int __identity = identityMap.put(incident);
            dest.writeInt(__identity);
            // Example: stableId 7 writes 1 then 7, while a null stableId writes only -1; read
            // takes the flag first and only then decides whether to read a value.
            if(incident.stableId == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeInt(incident.stableId);
            }
            dest.writeString(incident.code);
            dest.writeString(incident.playerName);
            dest.writeString(incident.leavingPlayerName);
            dest.writeString(incident.description);
            if(incident.leavingPlayerId == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeLong(incident.leavingPlayerId);
            }
            dest.writeString(incident.matchTime);
            dest.writeString(incident.score);
            if(incident.teamId == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeLong(incident.teamId);
            }
            if(incident.fromNotification == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                // After its presence flag the Boolean is sent as 1 or 0, so the three states null,
                // true and false all come back intact.
                dest.writeInt(incident.fromNotification ? 1 : 0);
            }
            if(incident.id == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeLong(incident.id);
            }

            if(incident.playerId == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeLong(incident.playerId);
            }
            // Instant is not a parcel primitive, so it goes through Java serialization here and is
            // cast back on read.
            dest.writeSerializable(incident.ut);
        }
    }

    public static Incident read(Parcel __parcel, IdentityCollection identityMap) {
        int __nextId = __parcel.readInt();
        Incident incidentTemp;
        // A key already in the map means this Incident was decoded earlier in the same parcel, so
        // that instance is returned instead of reading fields.
        if(identityMap.containsKey(__nextId)) {
            // A reserved but unfilled key means decoding came back to an object whose fields are
            // still being read, which cannot be resolved.
            if(identityMap.isReserved(__nextId))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            incidentTemp = (Incident)identityMap.get(__nextId);
        } else {
            // The new object is registered under a reserved index before its fields are read, so
            // any reference back to it during decoding finds it.
            int __reservedIndex = identityMap.reserve();
            incidentTemp = new Incident();
            identityMap.put(__reservedIndex, incidentTemp);
            // The first readInt is the presence flag, and the second call, which reads the value,
            // runs only when that flag is not negative.
            incidentTemp.stableId = __parcel.readInt()<0?null:__parcel.readInt();
            incidentTemp.code = __parcel.readString();
            incidentTemp.playerName = __parcel.readString();
            incidentTemp.leavingPlayerName = __parcel.readString();
            incidentTemp.description = __parcel.readString();
            incidentTemp.leavingPlayerId = __parcel.readInt()<0?null:__parcel.readLong();
            incidentTemp.matchTime = __parcel.readString();
            incidentTemp.score = __parcel.readString();
            incidentTemp.teamId = __parcel.readInt()<0?null:__parcel.readLong();
            incidentTemp.fromNotification = __parcel.readInt()<0?null:__parcel.readInt()==1;
            incidentTemp.id = __parcel.readInt()<0?null:__parcel.readLong();
            incidentTemp.playerId = __parcel.readInt()<0?null:__parcel.readLong();
            incidentTemp.ut = (Instant)__parcel.readSerializable();
            // Also stored under the key taken from the stream, so later back-references that write
            // that key return this instance.
            identityMap.put(__nextId, incidentTemp);
        }
        return incidentTemp;
    }

}
