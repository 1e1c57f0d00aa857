/*
 * Converts a Player, including its nested Incident, to and from an Android Parcel. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and delegate to the static write and read.
 * These pass that same collection on to Incident$$Parcelable, so an object referenced twice in one
 * graph is written once and restored as one instance. Each object starts with an int key, and a
 * known key is a back-reference. The field order in read must mirror write exactly, since the
 * Parcel carries no field names.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Player$$Parcelable
    implements Parcelable, ParcelWrapper<Player>
{

    private Player player;
    public static final Parcelable.Creator<Player$$Parcelable> CREATOR = new Parcelable.Creator<Player$$Parcelable>() {


        public Player$$Parcelable createFromParcel(Parcel parcel) {
            return new Player$$Parcelable(Player$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Player$$Parcelable[] newArray(int size) {
            return new Player$$Parcelable[size] ;
        }

    }
    ;

    public Player$$Parcelable(Player player) {
        this.player = player;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Player$$Parcelable.write(player, parcel, flags, new IdentityCollection());
    }

    public static void write(Player player, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this player was already written with this collection, so only
        // the key goes out.
        int identity = identityCollection .getKey(player);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection .put(player));
            // Each boxed field uses a sign flag: -1 for null with no value after it, or 1 followed
            // by the value; for example pointsAvg 6.5 writes 1 and then 6.5f.
            if (player .pointsAvg == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(player .pointsAvg .floatValue());
            }
            parcel .writeString(player .lineupDescription);
            if (player .lineupPosition == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeInt(player .lineupPosition .intValue());
            }
            if (player .shirtNumber == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeInt(player .shirtNumber .intValue());
            }
            if (player .teamId == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeLong(player .teamId .longValue());
            }
            parcel .writeString(player .name);
            // id is a primitive long, so it is written with no null flag; the Strings go straight
            // through writeString, which carries null itself.
            parcel .writeLong(player .id);
            parcel .writeString(player .position);
            parcel .writeString(player .avatar);
            parcel .writeString(player .shortName);
            if (player .myPoints == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeInt(player .myPoints .intValue());
            }
            Parcel incidentParcel = parcel;
            IdentityCollection incidentIdentities = identityCollection;
            // The incident is written with the same identity collection, so an Incident shared
            // with another object is emitted once and later referenced by key.
            Incident$$Parcelable.write(player .incident, incidentParcel, flags, incidentIdentities);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Player getParcel() {
        return player;
    }

    public static Player read(Parcel parcel, IdentityCollection identityCollection) {
        Player result;
        int id = parcel .readInt();
        if (identityCollection .containsKey(id)) {
            // A key that is known but only reserved belongs to an object still being read; read
            // treats this as a loop and throws.
            if (identityCollection .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return((Player) identityCollection .get(id));
        }
        int reservedId = identityCollection .reserve();
        Player player = new Player();
        // The new Player is stored in the collection before its fields are read; it is filed under
        // the parcel's key only after the incident and all fields are read.
        identityCollection .put(reservedId, player);
        int pointsAvgFlag = parcel .readInt();
        Float pointsAvg;
        // A negative flag means write saw null and wrote no float, so nothing more is consumed;
        // the same pattern repeats for lineupPosition, shirtNumber, teamId and myPoints.
        if (pointsAvgFlag < 0) {
            pointsAvg = null;
        } else {
            pointsAvg = parcel .readFloat();
        }
        player .pointsAvg = pointsAvg;
        player .lineupDescription = parcel .readString();
        int lineupPositionFlag = parcel .readInt();
        Integer lineupPosition;
        if (lineupPositionFlag < 0) {
            lineupPosition = null;
        } else {
            lineupPosition = parcel .readInt();
        }
        player .lineupPosition = lineupPosition;
        int shirtNumberFlag = parcel .readInt();
        Integer shirtNumber;
        if (shirtNumberFlag < 0) {
            shirtNumber = null;
        } else {
            shirtNumber = parcel .readInt();
        }
        player .shirtNumber = shirtNumber;
        int teamIdFlag = parcel .readInt();
        Long teamId;
        if (teamIdFlag < 0) {
            teamId = null;
        } else {
            teamId = parcel .readLong();
        }
        player .teamId = teamId;
        player .name = parcel .readString();
        player .id = parcel .readLong();
        player .position = parcel .readString();
        player .avatar = parcel .readString();
        player .shortName = parcel .readString();
        int myPointsFlag = parcel .readInt();
        Integer myPoints;
        if (myPointsFlag < 0) {
            myPoints = null;
        } else {
            myPoints = parcel .readInt();
        }
        player .myPoints = myPoints;
        Parcel incidentParcel = parcel;
        IdentityCollection incidentIdentities = identityCollection;
        // Reads the nested incident with the shared collection, mirroring the last step of write.
        player .incident = Incident$$Parcelable.read(incidentParcel, incidentIdentities);
        result = player;
        identityCollection .put(id, result);
        return result;
    }

}
